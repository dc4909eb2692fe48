/*
 * Rebuilds the created-date filter section of CaseListCreatedFilterFragment each time a
 * CaseListFilterState arrives. The suspend body turns the state's labels into a dropdown adapter.
 * It writes the selected time range and the start and end dates into the views, and shows the
 * custom date area only for a custom range. It then builds a fresh date range picker, stores it in
 * fragment.datePicker, and reattaches the item click listener (bound to this same state) and both
 * date click listeners. As a result, label positions, time range positions and the picker that
 * clicks open all come from the latest state.
 */
package app.casefilter;

import android.content.Context;
import android.support.v4.media.b_2;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.g0;
import com.google.android.material.datepicker.i0_2;
import com.google.android.material.datepicker.u_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.content.TextSource;
import app.dispatch.DispatchingLambda;
import app.geofence.DateSelectionListener;
import collections.EmptyList;
import coroutines.Continuation;
import filterstate.CaseListFilterState;
import filterstate.DateRange;
import functions.Function2;
import helpers.ChipHelper;
import iterables.CollectionSizes;
import pairs.ValuePair;
import runtime.Unit;
import scopes.CoroutineScopes;
import suspending.SuspendLambda;

public final class CaseFilterBinder extends SuspendLambda implements Function2 {
    /**
     * Holds the value passed to create; invokeSuspend reads it as a CaseListFilterState, and a
     * null state is treated as empty throughout.
     */
    public Object filterState;
    public final CaseListCreatedFilterFragment fragment;

    public CaseFilterBinder(CaseListCreatedFilterFragment caseListCreatedFilterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = caseListCreatedFilterFragment;
    }

    /**
     * Returns a new instance for the same fragment with the given value as its state, so every
     * call to invoke works on its own copy rather than on this object's field.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CaseFilterBinder caseFilterBinder = new CaseFilterBinder(this.fragment, continuation);
        caseFilterBinder.filterState = obj;
        return caseFilterBinder;
    }

    /**
     * Casts both arguments, builds a fresh copy through create and runs its body at once with
     * Unit.INSTANCE, returning what the body returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CaseFilterBinder) create((CaseListFilterState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChipHelper.throwOnFailure(obj);
        // A null state leaves the dropdown empty, hides the custom date area, clears both date
        // texts and builds a picker with no stored range.
        CaseListFilterState caseListFilterState = (CaseListFilterState) this.filterState;
        List list = caseListFilterState != null ? caseListFilterState.labels : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        int defaultFilterType = CaseListCreatedFilterFragment.DEFAULT_FILTER_TYPE;
        CaseListCreatedFilterFragment caseListCreatedFilterFragment = this.fragment;
        Context context = caseListCreatedFilterFragment.o0();
        // The list grows as needed, so the initial capacity only affects sizing, not contents.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (index < 0) {
                com.bumptech.glide.e_2.S0();
                throw null;
            }
            TextSource textSource = (TextSource) next;
            // A null label is kept as a null entry rather than skipped, so each adapter position
            // still equals the index into labels that CreatedFilterClickListener reads with the
            // clicked position.
            arrayList.add(textSource != null ? textSource.resolve(caseListCreatedFilterFragment.o0()) : null);
            index++;
        }
        // A new adapter replaces the previous one on every run and is kept on the fragment as
        // dropdownAdapter.
        caseListCreatedFilterFragment.dropdownAdapter = new ArrayAdapter(context, R.layout.case_list_created_filter_item, arrayList);
        b_2 sectionAdapterState = caseListCreatedFilterFragment.binding;
        u3_2.F(sectionAdapterState);
        ((AutoCompleteTextView) sectionAdapterState.b).setAdapter(caseListCreatedFilterFragment.dropdownAdapter);
        b_2 sectionAdapterState2 = this.fragment.binding;
        u3_2.F(sectionAdapterState2);
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) sectionAdapterState2.b;
        CaseListCreatedFilterFragment caseListCreatedFilterFragment2 = this.fragment;
        Context context2 = caseListCreatedFilterFragment2.o0();
        CaseListTimeRangeFilterEnum caseListTimeRangeFilterEnum = caseListFilterState != null ? caseListFilterState.selectedTimeRange : null;
        // Passing false to setText changes the text without running the dropdown's filter, so the
        // list is not narrowed to the current label; a null state or time range passes null to
        // CoroutineScopes.resolveString.
        autoCompleteTextView.setText(CoroutineScopes.resolveString(context2, caseListTimeRangeFilterEnum != null ? caseListTimeRangeFilterEnum.getDisplayNameResId() : null), false);
        b_2 sectionAdapterState3 = this.fragment.binding;
        u3_2.F(sectionAdapterState3);
        ConstraintLayout constraintLayout = (ConstraintLayout) sectionAdapterState3.c;
        u3_2.H("binding.customDateLayout", constraintLayout);
        // 8 is View.GONE and 0 is View.VISIBLE, so the ConstraintLayout is shown only when a state
        // exists and its customRangeSelected flag is true.
        constraintLayout.setVisibility((caseListFilterState == null || !caseListFilterState.customRangeSelected) ? 8 : 0);
        b_2 sectionAdapterState4 = this.fragment.binding;
        u3_2.F(sectionAdapterState4);
        AppCompatTextView appCompatTextView = (AppCompatTextView) sectionAdapterState4.e;
        DateRange dateRange = caseListFilterState != null ? caseListFilterState.dateRange : null;
        // Stays null unless both the range and its start exist, and setText(null) then empties the
        // view; a present date is written in the default locale's short date style.
        String str2 = null;
        if (dateRange != null) {
            LocalDate localDate = dateRange.start;
            if (localDate != null) {
                str2 = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
                u3_2.H("localDate.format(DateTim…dDate(FormatStyle.SHORT))", str2);
            }
        }
        appCompatTextView.setText(str2);
        b_2 sectionAdapterState5 = this.fragment.binding;
        u3_2.F(sectionAdapterState5);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) sectionAdapterState5.g;
        DateRange dateRange2 = caseListFilterState != null ? caseListFilterState.dateRange : null;
        // Same rule for the end date, written into the second date view.
        String str3 = null;
        if (dateRange2 != null) {
            LocalDate localDate2 = dateRange2.end;
            if (localDate2 != null) {
                str3 = localDate2.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
                u3_2.H("localDate.format(DateTim…dDate(FormatStyle.SHORT))", str3);
            }
        }
        appCompatTextView2.setText(str3);
        DateRange dateRange3 = caseListFilterState != null ? caseListFilterState.dateRange : null;
        // Its a() result is taken fresh for each picker built below.
        com.google.android.material.datepicker.a_2 constraintsBuilder = this.fragment.datePickerBuilder;
        com.google.android.material.datepicker.v_2 picker;
        // Both branches give the builder the same style, a() result, select_date_range string and
        // 0; only a stored range also passes its start and end as epoch milliseconds.
        if (dateRange3 != null) {
            // Preselect the stored range; a missing bound falls back to the calendar's current time
            g0 rangeSelector = new g0();
            u_2 pickerBuilder = new u_2(rangeSelector);
            Long startMillis = CaseListCreatedFilterFragment.toEpochMillis(dateRange3.start);
            long start;
            if (startMillis != null) {
                start = startMillis;
            } else {
                int unusedStart = com.google.android.material.datepicker.v_2.X0;
                start = i0_2.f().getTimeInMillis();
            }
            Long startValue = start;
            Long endMillis = CaseListCreatedFilterFragment.toEpochMillis(dateRange3.end);
            long end;
            if (endMillis != null) {
                end = endMillis;
            } else {
                int unusedEnd = com.google.android.material.datepicker.v_2.X0;
                end = i0_2.f().getTimeInMillis();
            }
            Long endValue = end;
            // With one bound missing the pair still holds two values, for example the stored
            // start's millis and the fallback millis for the end, so the builder never gets a null
            // bound.
            pickerBuilder.f = new ValuePair(startValue, endValue);
            pickerBuilder.b = R.style.ThemeOverlay_MaterialComponents_MaterialCalendar;
            pickerBuilder.c = constraintsBuilder.a();
            pickerBuilder.e = this.fragment.J(R.string.select_date_range);
            pickerBuilder.d = 0;
            picker = pickerBuilder.a();
        } else {
            g0 rangeSelector2 = new g0();
            u_2 pickerBuilder2 = new u_2(rangeSelector2);
            pickerBuilder2.c = constraintsBuilder.a();
            pickerBuilder2.b = R.style.ThemeOverlay_MaterialComponents_MaterialCalendar;
            pickerBuilder2.e = this.fragment.J(R.string.select_date_range);
            pickerBuilder2.d = 0;
            picker = pickerBuilder2.a();
        }
        // DatePickerClickListener reads this field, so a date click before the first run finds
        // null and does nothing; each run swaps in the new picker.
        this.fragment.datePicker = picker;
        CaseListCreatedFilterFragment caseListCreatedFilterFragment3 = this.fragment;
        DispatchingLambda dispatchingLambda = new DispatchingLambda(25, caseListCreatedFilterFragment3);
        DateSelectionListener dateSelectionListener = new DateSelectionListener(1, dispatchingLambda);
        // The picker is new on every run, so the selection handler built over the fragment has to
        // be added again each time.
        picker.y0.add(dateSelectionListener);
        b_2 sectionAdapterState6 = this.fragment.binding;
        u3_2.F(sectionAdapterState6);
        ((AutoCompleteTextView) sectionAdapterState6.b).setOnItemClickListener(new CreatedFilterClickListener(this.fragment, caseListFilterState));
        b_2 sectionAdapterState7 = this.fragment.binding;
        u3_2.F(sectionAdapterState7);
        ((AppCompatTextView) sectionAdapterState7.e).setOnClickListener(new DatePickerClickListener(this.fragment, 0));
        b_2 sectionAdapterState8 = this.fragment.binding;
        u3_2.F(sectionAdapterState8);
        ((AppCompatTextView) sectionAdapterState8.g).setOnClickListener(new DatePickerClickListener(this.fragment, 1));
        return Unit.INSTANCE;
    }
}
