/*
 * Shows the first entry of six string lists from a LanvomexBeen in six text views: sunrise,
 * sunset, nakshatra, tithi, paksha and yoga. It also sends menu and events clicks to a
 * ClickHandler. setLanvomex registers the bean as observed slot 0, so its property notifications
 * come back through onFieldChange, which sets one dirty bit per property. executeBindings
 * snapshots the bits and refreshes only the views whose mask matches. setHandler marks a bit that
 * no view block tests, because handleClick reads mHandler at the moment of the click.
 */
package app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bengali.topcalendars.R;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

/**
 * Binds one LanvomexBeen to the header text views and forwards prev/next clicks to the
 * ClickHandler. Each dirty bit is listed in the flag mapping at the end of the class.
 */
public class LanvomexDetailBindingImpl extends LanvomexDetailBinding  implements ClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The current-date label is the only view found by id, into slot 9 of the ten-slot array.
        // No text is set on it, and it gets no tag reset below.
        sViewsWithIds.put(R.id.main_labCurDate, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    // listeners
    public final android.view.View.OnClickListener menuClickListener;
    public final android.view.View.OnClickListener eventsClickListener;

    public LanvomexDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LanvomexDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the lanvomex, which setLanvomex registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.menuButton.setTag(null);
        this.eventsButton.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.nakshatraView.setTag(null);
        this.pakshaView.setTag(null);
        this.sunriseView.setTag(null);
        this.sunsetView.setTag(null);
        this.tithiView.setTag(null);
        this.yogaView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        menuClickListener = new ClickListener(this, 2);
        eventsClickListener = new ClickListener(this, 1);
        // Sets only the initial bit 0x100. executeBindings uses it to attach both listeners, and
        // it is part of every text view's mask, so the first pass fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLanvomex(@Nullable com.example.calendaradbapp.lanvomex.LanvomexBeen Lanvomex) {
        // Registering slot 0 ties the new bean's change notifications to case 0 of onFieldChange.
        updateRegistration(0, Lanvomex);
        this.mLanvomex = Lanvomex;
        synchronized(this) {
            // Bit 0x1 is in all six view masks, so a new bean refreshes every text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
    @Override
    public void setHandler(@Nullable ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field. Any other id returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLanvomex((com.example.calendaradbapp.lanvomex.LanvomexBeen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLanvomex(com.example.calendaradbapp.lanvomex.LanvomexBeen Lanvomex, int fieldId) {
        // Field id 0 is a notification for the whole object and is treated like a new bean by
        // setting 0x1. Returning true from any branch requests a rebind. Field ids not listed here
        // return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // sunrise
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // sunset
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // nakshatra
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // tithi
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // paksha
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // yoga
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string stays null unless its block below runs and finds both the bean and its list
        // non-null. A null string is what the matching text view then receives.
        java.lang.String lanvomexNakshatra0 = null;
        java.lang.String lanvomexPaksha1 = null;
        java.util.List<java.lang.String> lanvomexNakshatra = null;
        java.lang.String lanvomexTithi0 = null;
        java.util.List<java.lang.String> lanvomexSunset = null;
        java.lang.String lanvomexSunset0 = null;
        java.util.List<java.lang.String> lanvomexPaksha = null;
        java.lang.String lanvomexYoga0 = null;
        com.example.calendaradbapp.lanvomex.LanvomexBeen lanvomex = mLanvomex;
        java.util.List<java.lang.String> lanvomexSunrise = null;
        java.util.List<java.lang.String> lanvomexTithi = null;
        java.util.List<java.lang.String> lanvomexYoga = null;
        java.lang.String lanvomexSunrise0 = null;

        // 0x1fd is every bit except the handler bit 0x2, so a change to the handler alone skips
        // all bean reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each inner mask combines the bean bit 0x1, the initial bit 0x100 and one property
            // bit, so a block runs for a new bean, the first pass or its own property.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.nakshatra
                        lanvomexNakshatra = lanvomex.getNakshatra();
                    }
                    // Only index 0 is shown. A non-null list must hold at least one element, since
                    // get(0) on an empty list throws IndexOutOfBoundsException.
                    if (lanvomexNakshatra != null) {
                        // read lanvomex.nakshatra[0]
                        lanvomexNakshatra0 = lanvomexNakshatra.get(0);
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.paksha
                        lanvomexPaksha = lanvomex.getPaksha();
                    }
                    if (lanvomexPaksha != null) {
                        // read lanvomex.paksha[0]
                        lanvomexPaksha1 = lanvomexPaksha.get(0);
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.sunset
                        lanvomexSunset = lanvomex.getSunset();
                    }
                    if (lanvomexSunset != null) {
                        // read lanvomex.sunset[0]
                        lanvomexSunset0 = lanvomexSunset.get(0);
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.tithi
                        lanvomexTithi = lanvomex.getTithi();
                    }
                    if (lanvomexTithi != null) {
                        // read lanvomex.tithi[0]
                        lanvomexTithi0 = lanvomexTithi.get(0);
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.yoga
                        lanvomexYoga = lanvomex.getYoga();
                    }
                    if (lanvomexYoga != null) {
                        // read lanvomex.yoga[0]
                        lanvomexYoga0 = lanvomexYoga.get(0);
                    }
            }
            // Example: a notification with field id 75 sets 0x4, and 0x4 & 0x105 is non-zero. So
            // only this sunrise read runs, and among the view updates below only sunriseView is
            // written.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (lanvomex != null) {
                        // read lanvomex.sunrise
                        lanvomexSunrise = lanvomex.getSunrise();
                    }
                    if (lanvomexSunrise != null) {
                        // read lanvomex.sunrise[0]
                        lanvomexSunrise0 = lanvomexSunrise.get(0);
                    }
            }
        }
        // Listeners are attached only in the initial pass. Later passes do not touch them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.menuButton.setOnClickListener(menuClickListener);
            this.eventsButton.setOnClickListener(eventsClickListener);
        }
        // View updates reuse the masks of the reads above, so a view is written only in a pass
        // that also computed its string.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nakshatraView, lanvomexNakshatra0);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pakshaView, lanvomexPaksha1);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunriseView, lanvomexSunrise0);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sunsetView, lanvomexSunset0);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tithiView, lanvomexTithi0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yogaView, lanvomexYoga0);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // only the events (1) and menu (2) listeners forward clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // The handler is read at click time, so a setHandler call takes effect at once, without
        // waiting for a binding pass.
        ClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Menu and events share one handler, which must tell them apart by the clicked view.
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lanvomex
        flag 1 (0x2L): handler
        flag 2 (0x4L): lanvomex.sunrise
        flag 3 (0x8L): lanvomex.sunset
        flag 4 (0x10L): lanvomex.nakshatra
        flag 5 (0x20L): lanvomex.tithi
        flag 6 (0x40L): lanvomex.paksha
        flag 7 (0x80L): lanvomex.yoga
        flag 8 (0x100L): initial binding
    flag mapping end*/

}
