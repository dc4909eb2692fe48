/*
 * Fills a table indexed by CaseListSearchFilterField ordinals, assigning 1 to 14 to fourteen named
 * fields in a fixed order for use as case numbers when switching over the enum. The table is
 * filled once in the static initializer and then published. Any constant that is not listed keeps
 * the slot value 0.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;

public abstract class CaseListSearchFilterFieldMapping {
	// maps each filter field's ordinal to its switch case index
	public static final int[] $SwitchMap$com$jcb$jcblivelink$data$enums$CaseListSearchFilterField;

	static {
		// The table is sized from values() so that every ordinal is a valid index. For example, if
		// MODEL had ordinal 0, slot 0 would hold 3.
		int[] is = new int[CaseListSearchFilterField.values().length];
		// Each store has its own try, so a NoSuchFieldError for a constant that is absent at run
		// time skips only that one entry and leaves its slot at 0.
		try {
			is[CaseListSearchFilterField.CASE_NUMBER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.FLEET_ID.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.MODEL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.ASSET_OWNER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.ASSIGNED_TO.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.CREATED_BY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.LOCATION.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.DAYS_OPEN.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.ORIGINATING_DEALER.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.ASSIGNED_DEPOT.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.VIN.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.SERIAL_NUMBER.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.CREATED_DATE.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			is[CaseListSearchFilterField.UPDATED_DATE.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		// The field is assigned only after all the stores have run, so readers see the table
		// complete.
		$SwitchMap$com$jcb$jcblivelink$data$enums$CaseListSearchFilterField = is;
	}

	public CaseListSearchFilterFieldMapping() {
		super();
	}
}
