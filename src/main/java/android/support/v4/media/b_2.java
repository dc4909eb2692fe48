/*
 * Holds eight untyped slots, and each constructor fills them for one purpose: view references,
 * calendar drawing styles read from the theme, the state of an adapter that concatenates several
 * wrapped adapters, a copy of an AuthFlow, or list and map holders. The position and policy
 * methods assume the adapter constructor: slot a is the host that observers are notified through,
 * e is the ordered wrapper list, d maps view holder refs to wrappers and f is a reusable lookup
 * result. a() rebuilds an AuthFlow from slots a to h and needs slots a to f set.
 */
package android.support.v4.media;

import app.injection.ErrorLogger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.q_2;
import com.google.android.material.textfield.TextInputLayout;
import com.ibm.icu.impl.l_2;
import com.jaldevik.jcblivelink.R;

import style.ResourceProvider;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import kotlinx.coroutines.f0_2;

import report.OptionalInfo;
import report.AuthBuilder;
import report.AuthFlow;
import report.TransitionOwner;

import recycler.ItemWrapper;
import recycler.ConsumptionPolicy;
import recycler.ViewHolderRef;
import recycler.AdapterConfig;
import recycler.IsolatedStableIdStrategy;
import recycler.AdapterHost;
import recycler.StableIdStrategy;

import source.ItemSource;
import source.ListHolder;
import source.MapHolder;

import cases.CaseRepository;
import callbacks.CaseTextCallback;
import wrapper.WrapperCache;
import attrs.ThemeAttrs;
import recycler.StableIdMode;

// General-purpose holder; its eight slots are used differently by each constructor.
public final class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;


    public b_2(ConstraintLayout root, AutoCompleteTextView autoCompleteTextView, ConstraintLayout container, MaterialCardView card, AppCompatTextView titleView, TextInputLayout textInputLayout, AppCompatTextView labelView, MaterialCardView secondCard) {
        this.a = root;
        this.b = autoCompleteTextView;
        this.c = container;
        this.d = card;
        this.e = titleView;
        this.f = textInputLayout;
        this.g = labelView;
        this.h = secondCard;
    }

    public b_2(Context context) {
        // Styles are read from the theme's calendar style, and slot order does not follow index
        // order: index 3 goes to a, 1 to g, 2 to b, 4 to c, 8 to d, 7 to e and 9 to f. The color
        // list at index 6 only supplies the default color for the Paint in h. The array is
        // recycled only after every read, since a recycled TypedArray must not be read again.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(l_2.W0(context, R.attr.materialCalendarStyle, q_2.class.getCanonicalName()).data, ThemeAttrs.calendarStyle);
        this.a = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(3, 0));
        this.g = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(1, 0));
        this.b = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(2, 0));
        this.c = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList v = f0_2.v(context, obtainStyledAttributes, 6);
        this.d = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(8, 0));
        this.e = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(7, 0));
        this.f = ResourceProvider.create(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(v.getDefaultColor());
        obtainStyledAttributes.recycle();
    }

    public b_2(AdapterHost host, AdapterConfig config) {
        // c and e start as empty lists, d is an identity map so view holder refs are matched by
        // reference and not by equals, and f is one WrapperCache shared by calls to d().
        this.c = new ArrayList<>();
        this.d = new IdentityHashMap<>();
        this.e = new ArrayList<>();
        this.f = new WrapperCache(0);
        this.a = host;
        this.b = new CaseTextCallback(5, 0);
        StableIdMode mode = config.stableIdMode;
        this.g = mode;
        // NO_STABLE_IDS gives StableIdStrategy(0), ISOLATED_STABLE_IDS gives
        // IsolatedStableIdStrategy, SHARED_STABLE_IDS gives StableIdStrategy(1), and any other
        // mode throws.
        if (mode == StableIdMode.NO_STABLE_IDS) {
            this.h = new StableIdStrategy(0);
        } else if (mode == StableIdMode.ISOLATED_STABLE_IDS) {
            this.h = new IsolatedStableIdStrategy(0);
        } else {
            if (mode != StableIdMode.SHARED_STABLE_IDS) {
                throw new IllegalArgumentException("unknown stable id mode");
            }
            this.h = new StableIdStrategy(1);
        }
    }

    public b_2(){
    }
    public b_2(AuthBuilder fromPersistData){
        // The cast means any AuthBuilder that is not an AuthFlow fails with ClassCastException;
        // the eight fields are copied slot by slot so that a() can build an equal AuthFlow.
        final AuthFlow concrete = (AuthFlow) fromPersistData;
        this.a = concrete.sdkVersion;
        this.b = concrete.gmpAppId;
        this.c = concrete.platform;
        this.d = concrete.installationUuid;
        this.e = concrete.buildVersion;
        this.f = concrete.displayVersion;
        this.g = concrete.optionalInfo;
        this.h = concrete.transitionOwner;
    }
    public b_2(ItemSource internalOut) {
        a = new ListHolder(internalOut);
        b = new ListHolder(internalOut);
        c = new MapHolder(internalOut);
        d = new MapHolder(internalOut);
        e = new androidx.activity.result.i_2(7, 0);
        f = new androidx.activity.result.i_2(7, 0);
        g = new CaseRepository();
        h = new CaseRepository();
    }

    public final AuthFlow a(){
        // Each null required slot adds its name with a leading space; g and h may be null. With a
        // and d null the message is "Missing required properties: sdkVersion installationUuid".
        String str = "";
        if ((String) this.a == null) {
            str = " sdkVersion";
        }
        if ((String) this.b == null) {
            str = str.concat(" gmpAppId");
        }
        if ((Integer) this.c == null) {
            str = ErrorLogger.concat(str, " platform");
        }
        if ((String) this.d == null) {
            str = ErrorLogger.concat(str, " installationUuid");
        }
        if ((String) this.e == null) {
            str = ErrorLogger.concat(str, " buildVersion");
        }
        if ((String) this.f == null) {
            str = ErrorLogger.concat(str, " displayVersion");
        }
        if (str.isEmpty()) {
            return new AuthFlow((String) this.a, (String) this.b, (Integer) this.c, (String) this.d, (String) this.e, (String) this.f, (OptionalInfo) this.g, (TransitionOwner) this.h);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }



    // Updates state restoration policy of the adapter.
    public final void b() {
        // Any wrapped adapter that is PREVENT, or PREVENT_WHEN_EMPTY while holding zero cached
        // items, makes the whole result PREVENT and ends the loop; otherwise ALLOW. The host
        // setter is called only when the value changes.
        ConsumptionPolicy newPolicy = ConsumptionPolicy.ALLOW;
        for (ItemWrapper wrapper : (List<ItemWrapper>) e) {
            ConsumptionPolicy inner = wrapper.adapter.stateRestorationPolicy;
            if (inner == ConsumptionPolicy.PREVENT
                    || (inner == ConsumptionPolicy.PREVENT_WHEN_EMPTY && wrapper.cachedItemCount == 0)) {
                newPolicy = ConsumptionPolicy.PREVENT;
                break;
            }
        }
        if (newPolicy != ((AdapterHost) a).stateRestorationPolicy) {
            ((AdapterHost) a).setStateRestorationPolicy(newPolicy);
        }
    }
    public final int c(ItemWrapper targetWrapper) {
        // Sums the cached item counts of the wrappers before the target. With counts 3, 5, 2 and
        // the third wrapper as target the offset is 8; a wrapper not in the list gets the total of
        // all counts.
        int position = 0;
        for (ItemWrapper wrapper : (List<ItemWrapper>) e) {
            if (wrapper == targetWrapper) {
                break;
            }
            position += wrapper.cachedItemCount;
        }
        return position;
    }
    public final WrapperCache d(int globalPosition) {
        // The shared cache is reused unless already in use, in which case a new one is made; this
        // method sets the in-use flag but never clears it. With counts 3 and 5, position 4 skips
        // the first wrapper, leaving 1, and lands on the second at local position 1; position 8 or
        // more finds no wrapper and throws.
        WrapperCache wrapperCache = (WrapperCache) f;
        if (wrapperCache.inUse) {
            wrapperCache = new WrapperCache(0);
        } else {
            wrapperCache.inUse = true;
        }
        int pos = globalPosition;
        for (ItemWrapper wrapper : (List<ItemWrapper>) e) {
            if (wrapper.cachedItemCount > pos) {
                wrapperCache.wrapper = wrapper;
                wrapperCache.localPosition = pos;
                break;
            }
            pos -= wrapper.cachedItemCount;
        }
        if ((ItemWrapper) wrapperCache.wrapper == null) {
            throw new IllegalArgumentException(ErrorLogger.concatNumber("Cannot find wrapper for ", globalPosition));
        }
        return wrapperCache;
    }
    public final ItemWrapper e(ViewHolderRef ref) {
        // Fails loudly when the holder was never recorded in d, meaning it is not bound through
        // this adapter.
        ItemWrapper wrapper = (ItemWrapper) ((IdentityHashMap) d).get(ref);
        if (wrapper == null) {
            throw new IllegalStateException("Cannot find wrapper for " + ref + ", seems like it is not bound by this adapter: " + this);
        }
        return wrapper;
    }

    public final void f() {
        ((AdapterHost) a).observable.notifyChanged();
        b();
    }
    public final void g(ItemWrapper wrapper, int fromPosition, int toPosition) {
        // Local positions become global by adding the wrapper's offset: offset 8 turns a move from
        // 0 to 2 into 8 to 10.
        int offset = c(wrapper);
        ((AdapterHost) a).observable.notifyItemMoved(fromPosition + offset, toPosition + offset);
    }
}
