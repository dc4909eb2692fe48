/*
 * Holds the display data for one case row: ids, a creation string, resource ids for status and
 * severity, the asset's image URL and model text, owner initials, and a flag that hides the asset
 * model. It acts as a value object: equals, hashCode and toString cover all thirteen fields in the
 * same order. caseId is the only argument passed to u3_2.I, and hashCode dereferences caseId
 * without a null guard, so it relies on caseId being non-null. toString labels the object
 * CaseItemUIModel rather than with this class's name.
 */
package app.cases;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

import app.content.CompositeText;
import app.content.TextSource;

public final class CaseAssetViewModel {
    public final String assetCardId;
    public final String assetImageUrl;
    public final String caseId;
    public final Integer caseSeverityColor;
    public final Integer caseSeverityIcon;
    public final String caseNumber;
    public final String created;
    public final Integer severityContentDescriptionResId;
    public final Integer condition;
    public final boolean hideAssetModel;
    public final String fullNameInitials;
    public final TextSource oemAndModel;
    public final Integer statusResId;

    /**
     * The parameter order differs from the field declaration order and follows the order of
     * toString and equals; several adjacent parameters share the types String and Integer, so a
     * swapped argument still compiles. oemAndModel is taken as a CompositeText but stored in a
     * TextSource field.
     */
    public CaseAssetViewModel(String str, String str2, Integer valueOf, String str3, String str4, CompositeText compositeText, Integer valueOf2, String str5, Integer valueOf3, Integer valueOf4, String str6, Integer valueOf5, boolean z) {
        u3_2.I("caseId", str);
        this.caseId = str;
        this.caseNumber = str2;
        this.statusResId = valueOf;
        this.assetCardId = str3;
        this.created = str4;
        this.oemAndModel = compositeText;
        this.condition = valueOf2;
        this.fullNameInitials = str5;
        this.caseSeverityIcon = valueOf3;
        this.caseSeverityColor = valueOf4;
        this.assetImageUrl = str6;
        this.severityContentDescriptionResId = valueOf5;
        this.hideAssetModel = z;
    }

    public final String toString() {
        // The label here is CaseItemUIModel, so log output does not show this class's name.
        StringBuilder sb2 = new StringBuilder("CaseItemUIModel(caseId=");
        sb2.append(this.caseId);
        sb2.append(", caseNumber=");
        sb2.append(this.caseNumber);
        sb2.append(", statusResId=");
        sb2.append(this.statusResId);
        sb2.append(", assetCardId=");
        sb2.append(this.assetCardId);
        sb2.append(", created=");
        sb2.append(this.created);
        sb2.append(", oemAndModel=");
        sb2.append(this.oemAndModel);
        sb2.append(", condition=");
        sb2.append(this.condition);
        sb2.append(", fullNameInitials=");
        sb2.append(this.fullNameInitials);
        sb2.append(", caseSeverityIcon=");
        sb2.append(this.caseSeverityIcon);
        sb2.append(", caseSeverityColor=");
        sb2.append(this.caseSeverityColor);
        sb2.append(", assetImageUrl=");
        sb2.append(this.assetImageUrl);
        sb2.append(", severityContentDescriptionResId=");
        sb2.append(this.severityContentDescriptionResId);
        sb2.append(", hideAssetModel=");
        return ComposeUtilsKt.appendAndBuild(sb2, this.hideAssetModel, ")");
    }

    public final boolean equals(Object obj) {
        // The reference check returns early before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaseAssetViewModel)) {
            return false;
        }
        CaseAssetViewModel caseAssetViewModel = (CaseAssetViewModel) obj;
        // Fields are compared in the same order as in toString, and the first mismatch returns
        // false; hideAssetModel is compared last with ==.
        if (!u3_2.z(this.caseId, caseAssetViewModel.caseId)) {
            return false;
        }
        if (!u3_2.z(this.caseNumber, caseAssetViewModel.caseNumber)) {
            return false;
        }
        if (!u3_2.z(this.statusResId, caseAssetViewModel.statusResId)) {
            return false;
        }
        if (!u3_2.z(this.assetCardId, caseAssetViewModel.assetCardId)) {
            return false;
        }
        if (!u3_2.z(this.created, caseAssetViewModel.created)) {
            return false;
        }
        if (!u3_2.z(this.oemAndModel, caseAssetViewModel.oemAndModel)) {
            return false;
        }
        if (!u3_2.z(this.condition, caseAssetViewModel.condition)) {
            return false;
        }
        if (!u3_2.z(this.fullNameInitials, caseAssetViewModel.fullNameInitials)) {
            return false;
        }
        if (!u3_2.z(this.caseSeverityIcon, caseAssetViewModel.caseSeverityIcon)) {
            return false;
        }
        if (!u3_2.z(this.caseSeverityColor, caseAssetViewModel.caseSeverityColor)) {
            return false;
        }
        if (!u3_2.z(this.assetImageUrl, caseAssetViewModel.assetImageUrl)) {
            return false;
        }
        if (!u3_2.z(this.severityContentDescriptionResId, caseAssetViewModel.severityContentDescriptionResId)) {
            return false;
        }
        return this.hideAssetModel == caseAssetViewModel.hideAssetModel;
    }

    public final int hashCode() {
        // Each field adds its hash (0 when it is null) and the running total is then multiplied by
        // 31, with int overflow simply wrapping; with caseId "a" (hash 97) and every other field
        // null or false, the result is 97·31^12 taken modulo 2^32.
        int hashCode = this.caseId.hashCode() * 31;
        String str = this.caseNumber;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.statusResId;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.assetCardId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.created;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        TextSource textSource = this.oemAndModel;
        int hashCode6 = (hashCode5 + (textSource == null ? 0 : textSource.hashCode())) * 31;
        Integer num2 = this.condition;
        int hashCode7 = (hashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.fullNameInitials;
        int hashCode8 = (hashCode7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num3 = this.caseSeverityIcon;
        int hashCode9 = (hashCode8 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.caseSeverityColor;
        int hashCode10 = (hashCode9 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str5 = this.assetImageUrl;
        int hashCode11 = (hashCode10 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num5 = this.severityContentDescriptionResId;
        // i starts at 0, so a null severityContentDescriptionResId adds nothing, as the other
        // nullable fields do.
        if (num5 != null) {
            i = num5.hashCode();
        }
        // The flag adds 1 or 0 after the final multiply by 31.
        return (this.hideAssetModel ? 1 : 0) + ((hashCode11 + i) * 31);
    }
}
