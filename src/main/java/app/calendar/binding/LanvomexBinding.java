/*
 * Keeps 36 text views and four clickable cards in step with one lanvomex object and a click
 * handler. Setters and property-change callbacks only record work as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the lists whose bits are set and writes them through AppUtils.setListText. Property changes
 * reach onFieldChange only for a lanvomex registered through setLanvomex, and the card click
 * listeners are attached only on a pass that carries the full-rebind bit. The four ClickListener
 * callbacks are built with this binding and ids 1 to 4, and those ids match the cases in
 * handleClick.
 */
package app.calendar.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.calendaradbapp.lanvomex.LanvomexBeen;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;
import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

import java.util.List;

/**
 * Binds one lanvomex object to 36 text views and forwards clicks on four section cards to a click
 * handler. Per-field dirty bits let a single property change rewrite only its own view.
 */
public class LanvomexBinding extends BaseLanvomexBinding implements ClickListener.Listener {

    /**
     * Click callbacks built with source ids 1 to 4, the values handleClick switches on.
     * executeBindings attaches mCallback1 to firstSectionCard, and so on up to mCallback4 and
     * fourthSectionCard, but only on a pass that has the full-rebind bit.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    /**
     * Root view of the layout, taken from slot 0 of the mapped-view array.
     */
    public final LinearLayout rootLayout;
    /**
     * Each of the 36 text views below shows one list from the lanvomex and is rewritten only when
     * its changed flag in executeBindings is true. Its slot in the mapped-view array is fixed in
     * the private constructor and does not follow declaration order.
     */
    public final TextView suryaNakshatraText;
    public final TextView varjyamText;
    public final TextView yamagandaText;
    public final TextView durMuhurtamText;
    public final TextView bhadraText;
    public final TextView vedicRituText;
    public final TextView vedicAyanaText;
    public final TextView homahutiText;
    public final TextView agnivasaText;
    public final TextView nakshatraPadaText;
    public final TextView bhadravasaText;
    public final TextView chandraVasaText;
    public final TextView rahuVasaText;
    public final TextView tithiText;
    public final TextView pakshaText;
    public final TextView yogaText;
    public final TextView nakshatraText;
    public final TextView karanaText;
    public final TextView brahmaMuhurtaText;
    public final TextView abhijitText;
    public final TextView godhuliMuhurtaText;
    public final TextView amritKalamText;
    public final TextView pratahSandhyaText;
    public final TextView vijayaMuhurtaText;
    public final TextView sayahnaSandhyaText;
    public final TextView nishitaMuhurtaText;
    public final TextView raviyogaText;
    public final TextView sarvarthasiddhiyogaText;
    public final TextView anandadiYogaText;
    public final TextView shakaSamvatText;
    public final TextView tamilYogaText;
    public final TextView vikramSamvatText;
    public final TextView gujaratiSamvatText;
    public final TextView chandramasaText;
    public final TextView rahuKalamText;
    public final TextView gulikaiKalamText;

    /**
     * Dirty bits, guarded by this: 0x1 means the lanvomex was replaced or all of its properties
     * changed, 0x2 means the handler changed, 0x4 to 0x2000000000 give one bit per text field, and
     * 0x4000000000 means a full rebind. The starting value of -1 lasts only until the
     * constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects 41 views from root into one array. Slot 0 is the root layout, slots 3, 14, 17 and
     * 28 are the four cards, and the other 36 slots are the text views, which the private
     * constructor then casts by index.
     */
    public LanvomexBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 41, null, null));
    }

    /**
     * Slot numbers and casts must match the layout that mapBindings read. A wrong slot throws
     * ClassCastException when the type differs, or quietly wires the wrong text view when both are
     * text views.
     */
    private LanvomexBinding(DataBindingComponent component, View root, Object[] objects) {
        // Third argument: a single observed local field, the lanvomex.
        super(component, root, 1,
                (CardView) objects[14],
                (CardView) objects[28],
                (CardView) objects[17],
                (CardView) objects[3]);

        // The four cards were stored by the superclass constructor, so only their tags are cleared
        // here, just as for every other mapped view below.
        secondSectionCard.setTag(null); fourthSectionCard.setTag(null); thirdSectionCard.setTag(null); firstSectionCard.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        suryaNakshatraText = (TextView) objects[1];
        suryaNakshatraText.setTag(null);
        varjyamText = (TextView) objects[10];
        varjyamText.setTag(null);
        yamagandaText = (TextView) objects[11];
        yamagandaText.setTag(null);
        durMuhurtamText = (TextView) objects[12];
        durMuhurtamText.setTag(null);
        bhadraText = (TextView) objects[13];
        bhadraText.setTag(null);
        vedicRituText = (TextView) objects[15];
        vedicRituText.setTag(null);
        vedicAyanaText = (TextView) objects[16];
        vedicAyanaText.setTag(null);
        homahutiText = (TextView) objects[18];
        homahutiText.setTag(null);
        agnivasaText = (TextView) objects[19];
        agnivasaText.setTag(null);
        nakshatraPadaText = (TextView) objects[2];
        nakshatraPadaText.setTag(null);
        bhadravasaText = (TextView) objects[20];
        bhadravasaText.setTag(null);
        chandraVasaText = (TextView) objects[21];
        chandraVasaText.setTag(null);
        rahuVasaText = (TextView) objects[22];
        rahuVasaText.setTag(null);
        tithiText = (TextView) objects[23];
        tithiText.setTag(null);
        pakshaText = (TextView) objects[24];
        pakshaText.setTag(null);
        yogaText = (TextView) objects[25];
        yogaText.setTag(null);
        nakshatraText = (TextView) objects[26];
        nakshatraText.setTag(null);
        karanaText = (TextView) objects[27];
        karanaText.setTag(null);
        brahmaMuhurtaText = (TextView) objects[29];
        brahmaMuhurtaText.setTag(null);
        abhijitText = (TextView) objects[30];
        abhijitText.setTag(null);
        godhuliMuhurtaText = (TextView) objects[31];
        godhuliMuhurtaText.setTag(null);
        amritKalamText = (TextView) objects[32];
        amritKalamText.setTag(null);
        pratahSandhyaText = (TextView) objects[33];
        pratahSandhyaText.setTag(null);
        vijayaMuhurtaText = (TextView) objects[34];
        vijayaMuhurtaText.setTag(null);
        sayahnaSandhyaText = (TextView) objects[35];
        sayahnaSandhyaText.setTag(null);
        nishitaMuhurtaText = (TextView) objects[36];
        nishitaMuhurtaText.setTag(null);
        raviyogaText = (TextView) objects[37];
        raviyogaText.setTag(null);
        sarvarthasiddhiyogaText = (TextView) objects[38];
        sarvarthasiddhiyogaText.setTag(null);
        anandadiYogaText = (TextView) objects[39];
        anandadiYogaText.setTag(null);
        shakaSamvatText = (TextView) objects[4];
        shakaSamvatText.setTag(null);
        tamilYogaText = (TextView) objects[40];
        tamilYogaText.setTag(null);
        vikramSamvatText = (TextView) objects[5];
        vikramSamvatText.setTag(null);
        gujaratiSamvatText = (TextView) objects[6];
        gujaratiSamvatText.setTag(null);
        chandramasaText = (TextView) objects[7];
        chandramasaText.setTag(null);
        rahuKalamText = (TextView) objects[8];
        rahuKalamText.setTag(null);
        gulikaiKalamText = (TextView) objects[9];
        gulikaiKalamText.setTag(null);

        // Stores this binding on the root view under the data-binding id, so code that holds only
        // the view can get the binding back.
        root.setTag(com.bengali.topcalendars.R.id.dataBinding, this);
        // Each id passed here must equal a case in handleClick. The order of creation does not
        // matter; only the pairing of callback to card in executeBindings does.
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 4);
        // Runs last, after every view field and callback is assigned, because the pass it
        // schedules reads them. It replaces the starting -1 with just the full-rebind bit.
        invalidateAll();
    }

    // Each property id of the observed lanvomex sets its own dirty bit.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered lanvomex, is observed. Anything else falls through to
        // false.
        if (localFieldId == 0) {
            // Id 0 sets bit 0x1, the same bit used when the lanvomex is replaced, so every text
            // field rereads.
            if (fieldId == 0) {
                synchronized (this) { mDirtyFlags |= 0x1L; }
                return true;
            } else if (fieldId == 78) {
                // Example: a change to property 78 sets 0x4. Of the 36 masks in executeBindings,
                // only suryaNakshatraChanged (0x4000000005) contains 0x4, so the next pass calls
                // only getSuryaNakshatra and rewrites only suryaNakshatraText.
                synchronized (this) { mDirtyFlags |= 0x4L; }
                return true;
            } else if (fieldId == 54) {
                synchronized (this) { mDirtyFlags |= 0x8L; }
                return true;
            } else if (fieldId == 73) {
                // Property ids are not in bit order: 73 sets 0x10 for shakaSamvat, while the lower
                // id 54 sets 0x8 for nakshatraPada. Each branch must be read against its matching
                // mask in executeBindings, not by position.
                synchronized (this) { mDirtyFlags |= 0x10L; }
                return true;
            } else if (fieldId == 86) {
                synchronized (this) { mDirtyFlags |= 0x20L; }
                return true;
            } else if (fieldId == 33) {
                synchronized (this) { mDirtyFlags |= 0x40L; }
                return true;
            } else if (fieldId == 20) {
                synchronized (this) { mDirtyFlags |= 0x80L; }
                return true;
            } else if (fieldId == 65) {
                synchronized (this) { mDirtyFlags |= 0x100L; }
                return true;
            } else if (fieldId == 34) {
                synchronized (this) { mDirtyFlags |= 0x200L; }
                return true;
            } else if (fieldId == 82) {
                synchronized (this) { mDirtyFlags |= 0x400L; }
                return true;
            } else if (fieldId == 88) {
                synchronized (this) { mDirtyFlags |= 0x800L; }
                return true;
            } else if (fieldId == 28) {
                synchronized (this) { mDirtyFlags |= 0x1000L; }
                return true;
            } else if (fieldId == 16) {
                synchronized (this) { mDirtyFlags |= 0x2000L; }
                return true;
            } else if (fieldId == 84) {
                synchronized (this) { mDirtyFlags |= 0x4000L; }
                return true;
            } else if (fieldId == 83) {
                synchronized (this) { mDirtyFlags |= 0x8000L; }
                return true;
            } else if (fieldId == 37) {
                synchronized (this) { mDirtyFlags |= 0x10000L; }
                return true;
            } else if (fieldId == 13) {
                synchronized (this) { mDirtyFlags |= 0x20000L; }
                return true;
            } else if (fieldId == 17) {
                synchronized (this) { mDirtyFlags |= 0x40000L; }
                return true;
            } else if (fieldId == 19) {
                synchronized (this) { mDirtyFlags |= 0x80000L; }
                return true;
            } else if (fieldId == 66) {
                synchronized (this) { mDirtyFlags |= 0x100000L; }
                return true;
            } else if (fieldId == 80) {
                synchronized (this) { mDirtyFlags |= 0x200000L; }
                return true;
            } else if (fieldId == 59) {
                synchronized (this) { mDirtyFlags |= 0x400000L; }
                return true;
            } else if (fieldId == 89) {
                synchronized (this) { mDirtyFlags |= 0x800000L; }
                return true;
            } else if (fieldId == 53) {
                synchronized (this) { mDirtyFlags |= 0x1000000L; }
                return true;
            } else if (fieldId == 42) {
                synchronized (this) { mDirtyFlags |= 0x2000000L; }
                return true;
            } else if (fieldId == 18) {
                synchronized (this) { mDirtyFlags |= 0x4000000L; }
                return true;
            } else if (fieldId == 12) {
                synchronized (this) { mDirtyFlags |= 0x8000000L; }
                return true;
            } else if (fieldId == 32) {
                synchronized (this) { mDirtyFlags |= 0x10000000L; }
                return true;
            } else if (fieldId == 14) {
                synchronized (this) { mDirtyFlags |= 0x20000000L; }
                return true;
            } else if (fieldId == 64) {
                synchronized (this) { mDirtyFlags |= 0x40000000L; }
                return true;
            } else if (fieldId == 85) {
                synchronized (this) { mDirtyFlags |= 0x80000000L; }
                return true;
            } else if (fieldId == 71) {
                synchronized (this) { mDirtyFlags |= 0x100000000L; }
                return true;
            } else if (fieldId == 57) {
                synchronized (this) { mDirtyFlags |= 0x200000000L; }
                return true;
            } else if (fieldId == 69) {
                synchronized (this) { mDirtyFlags |= 0x400000000L; }
                return true;
            } else if (fieldId == 70) {
                synchronized (this) { mDirtyFlags |= 0x800000000L; }
                return true;
            } else if (fieldId == 15) {
                synchronized (this) { mDirtyFlags |= 0x1000000000L; }
                return true;
            } else if (fieldId == 79) {
                // 0x2000000000 is the highest per-field bit, and the full-rebind bit 0x4000000000
                // sits directly above it. A new field needs a bit that collides with neither, plus
                // matching changes to its mask, to the 0x7FFFFFFFFD test and to invalidateAll.
                synchronized (this) { mDirtyFlags |= 0x2000000000L; }
                return true;
            }
        }
        // Reached for any other local field id or any unlisted property id. mDirtyFlags is left as
        // it was, and false reports that no bit was set.
        return false;
    }

    /**
     * Receives the source id of the clicked card's callback, 1 to 4. Every case copies the handler
     * into a local once, so the null check and the call see the same reference even if
     * setClickHandler runs in between, and then passes the clicked view on. The handler tells the
     * cards apart only by that view. A null handler drops the click, and any other id does
     * nothing.
     */
    @Override
    public final void handleClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ClickHandler handler = this.handler;
                boolean isNotNull = handler != null;
                if (isNotNull) handler.onClick(view);
                return;
            }
            case 2: {
                ClickHandler handler = this.handler;
                boolean isNotNull = handler != null;
                if (isNotNull) handler.onClick(view);
                return;
            }
            case 3: {
                ClickHandler handler = this.handler;
                boolean isNotNull = handler != null;
                if (isNotNull) handler.onClick(view);
                return;
            }
            case 4: {
                ClickHandler handler = this.handler;
                boolean isNotNull = handler != null;
                if (isNotNull) handler.onClick(view);
                return;
            }
        }
    }

    /**
     * Runs one binding pass from the bits collected since the last pass. Example after setLanvomex
     * alone: dirty is 0x1 and every mask contains 0x1, so all 36 getters run and all 36 views are
     * rewritten. The listener block is skipped because 0x4000000000 is not set.
     */
    @Override
    public void executeBindings() {
        long dirty;
        List<String> suryaNakshatra, varjyam, yamaganda, durMuhurtam, bhadra,
                vedicRitu, vedicAyana, homahuti, agnivasa, nakshatraPada,
                bhadravasa, chandraVasa, rahuVasa, tithi, paksha, yogaList,
                nakshatra, karana, brahmaMuhurta, abhijit, godhuliMuhurta,
                amritKalam, pratahSandhya, vijayaMuhurta, sayahnaSandhya,
                nishitaMuhurta, raviyoga, sarvarthasiddhiyoga, anandadiYoga,
                shakaSamvat, tamilYoga, vikramSamvat, gujaratiSamvat,
                chandramasa, rahuKalam, gulikaiKalam;

        // Takes and clears the bits in one locked step. A change recorded while this pass runs
        // then sets its bit again for the next pass instead of being wiped at the end.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once so the whole pass works from one lanvomex reference.
        LanvomexBeen been = this.lanvomex;

        // Each mask: full rebind (0x4000000000), whole lanvomex changed (0x1) and the field's own bit.
        boolean suryaNakshatraChanged      = (dirty & 0x4000000005L) != 0L;
        // Every mask follows the same pattern and differs only in its own field bit. None of the
        // masks contains 0x2, the handler bit.
        boolean varjyamChanged             = (dirty & 0x4000000401L) != 0L;
        boolean yamagandaChanged           = (dirty & 0x4000000801L) != 0L;
        boolean durMuhurtamChanged         = (dirty & 0x4000001001L) != 0L;
        boolean bhadraChanged              = (dirty & 0x4000002001L) != 0L;
        boolean vedicRituChanged           = (dirty & 0x4000004001L) != 0L;
        boolean vedicAyanaChanged          = (dirty & 0x4000008001L) != 0L;
        boolean homahutiChanged            = (dirty & 0x4000010001L) != 0L;
        boolean agnivasaChanged            = (dirty & 0x4000020001L) != 0L;
        // nakshatraPada's own bit is 0x8; with 0x1 folded in, the mask ends in 9.
        boolean nakshatraPadaChanged       = (dirty & 0x4000000009L) != 0L;
        boolean bhadravasaChanged          = (dirty & 0x4000040001L) != 0L;
        boolean chandraVasaChanged         = (dirty & 0x4000080001L) != 0L;
        boolean rahuVasaChanged            = (dirty & 0x4000100001L) != 0L;
        boolean tithiChanged               = (dirty & 0x4000200001L) != 0L;
        boolean pakshaChanged              = (dirty & 0x4000400001L) != 0L;
        boolean yogaChanged                = (dirty & 0x4000800001L) != 0L;
        boolean nakshatraChanged           = (dirty & 0x4001000001L) != 0L;
        boolean karanaChanged              = (dirty & 0x4002000001L) != 0L;
        boolean brahmaMuhurtaChanged       = (dirty & 0x4004000001L) != 0L;
        boolean abhijitChanged             = (dirty & 0x4008000001L) != 0L;
        boolean godhuliMuhurtaChanged      = (dirty & 0x4010000001L) != 0L;
        boolean amritKalamChanged          = (dirty & 0x4020000001L) != 0L;
        boolean pratahSandhyaChanged       = (dirty & 0x4040000001L) != 0L;
        boolean vijayaMuhurtaChanged       = (dirty & 0x4080000001L) != 0L;
        boolean sayahnaSandhyaChanged      = (dirty & 0x4100000001L) != 0L;
        boolean nishitaMuhurtaChanged      = (dirty & 0x4200000001L) != 0L;
        boolean raviyogaChanged            = (dirty & 0x4400000001L) != 0L;
        boolean sarvarthasiddhiyogaChanged = (dirty & 0x4800000001L) != 0L;
        // anandadiYoga and tamilYoga use the two highest field bits, 0x1000000000 and
        // 0x2000000000, which is why their masks start with 5 and 6 instead of 4.
        boolean anandadiYogaChanged        = (dirty & 0x5000000001L) != 0L;
        // shakaSamvat through gulikaiKalam use the low bits 0x10 to 0x200; with 0x1 folded in,
        // their masks end in 11, 21, 41, 81, 101 and 201.
        boolean shakaSamvatChanged         = (dirty & 0x4000000011L) != 0L;
        boolean tamilYogaChanged           = (dirty & 0x6000000001L) != 0L;
        boolean vikramSamvatChanged        = (dirty & 0x4000000021L) != 0L;
        boolean gujaratiSamvatChanged      = (dirty & 0x4000000041L) != 0L;
        boolean chandramasaChanged         = (dirty & 0x4000000081L) != 0L;
        boolean rahuKalamChanged           = (dirty & 0x4000000101L) != 0L;
        boolean gulikaiKalamChanged        = (dirty & 0x4000000201L) != 0L;

        // 0x7FFFFFFFFD covers every bit from 0x1 up to 0x4000000000 except 0x2. A pass caused only
        // by setClickHandler therefore skips all getter calls.
        if ((dirty & 0x7FFFFFFFFDL) != 0L) {
            // A null lanvomex still passes through, and every flagged text is set from a null
            // list.
            suryaNakshatra = suryaNakshatraChanged && been != null ? been.getSuryaNakshatra()  : null;
            // When a field's flag is false, its local stays null but is never used, because the
            // matching setListText call below is guarded by the same flag.
            varjyam        = varjyamChanged        && been != null ? been.getVarjyam()         : null;
            yamaganda      = yamagandaChanged      && been != null ? been.getYamaganda()       : null;
            durMuhurtam    = durMuhurtamChanged    && been != null ? been.getDurMuhurtam()     : null;
            bhadra         = bhadraChanged         && been != null ? been.getBhadra()          : null;
            vedicRitu      = vedicRituChanged      && been != null ? been.getVedicRitu()       : null;
            vedicAyana     = vedicAyanaChanged     && been != null ? been.getVedicAyana()      : null;
            homahuti       = homahutiChanged       && been != null ? been.getHomahuti()        : null;
            agnivasa       = agnivasaChanged       && been != null ? been.getAgnivasa()        : null;
            nakshatraPada  = nakshatraPadaChanged  && been != null ? been.getNakshatraPada()   : null;
            bhadravasa     = bhadravasaChanged     && been != null ? been.getBhadravasa()      : null;
            chandraVasa    = chandraVasaChanged    && been != null ? been.getChandraVasa()     : null;
            rahuVasa       = rahuVasaChanged       && been != null ? been.getRahuVasa()        : null;
            tithi          = tithiChanged          && been != null ? been.getTithi()           : null;
            paksha         = pakshaChanged         && been != null ? been.getPaksha()          : null;
            yogaList       = yogaChanged           && been != null ? been.getYoga()            : null;
            nakshatra      = nakshatraChanged      && been != null ? been.getNakshatra()       : null;
            karana         = karanaChanged         && been != null ? been.getKarana()          : null;
            brahmaMuhurta  = brahmaMuhurtaChanged  && been != null ? been.getBrahmaMuhurta()   : null;
            abhijit        = abhijitChanged        && been != null ? been.getAbhijit()         : null;
            godhuliMuhurta = godhuliMuhurtaChanged && been != null ? been.getGodhuliMuhurta()  : null;
            amritKalam     = amritKalamChanged     && been != null ? been.getAmritKalam()      : null;
            pratahSandhya  = pratahSandhyaChanged  && been != null ? been.getPratahSandhya()   : null;
            vijayaMuhurta  = vijayaMuhurtaChanged  && been != null ? been.getVijayaMuhurta()   : null;
            sayahnaSandhya = sayahnaSandhyaChanged && been != null ? been.getSayahnaSandhya()  : null;
            nishitaMuhurta = nishitaMuhurtaChanged && been != null ? been.getNishitaMuhurta()  : null;
            raviyoga       = raviyogaChanged       && been != null ? been.getRaviyoga()        : null;
            sarvarthasiddhiyoga = sarvarthasiddhiyogaChanged && been != null ? been.getSarvarthasiddhiyoga() : null;
            anandadiYoga   = anandadiYogaChanged   && been != null ? been.getAnandadiYoga()    : null;
            shakaSamvat    = shakaSamvatChanged    && been != null ? been.getShakaSamvat()     : null;
            tamilYoga      = tamilYogaChanged      && been != null ? been.getTamilYoga()       : null;
            vikramSamvat   = vikramSamvatChanged   && been != null ? been.getVikramSamvat()    : null;
            gujaratiSamvat = gujaratiSamvatChanged && been != null ? been.getGujaratiSamvat()  : null;
            chandramasa    = chandramasaChanged    && been != null ? been.getChandramasa()     : null;
            rahuKalam      = rahuKalamChanged      && been != null ? been.getRahuKalam()       : null;
            gulikaiKalam   = gulikaiKalamChanged   && been != null ? been.getGulikaiKalam()    : null;
        } else {
            // Only reached when no field flag can be true, so none of these nulls is written to a
            // view. The assignment is needed because Java requires every local to be definitely
            // assigned before the guarded uses below.
            suryaNakshatra=varjyam=yamaganda=durMuhurtam=bhadra=vedicRitu=vedicAyana=
            homahuti=agnivasa=nakshatraPada=bhadravasa=chandraVasa=rahuVasa=tithi=
            paksha=yogaList=nakshatra=karana=brahmaMuhurta=abhijit=godhuliMuhurta=
            amritKalam=pratahSandhya=vijayaMuhurta=sayahnaSandhya=nishitaMuhurta=
            raviyoga=sarvarthasiddhiyoga=anandadiYoga=shakaSamvat=tamilYoga=
            vikramSamvat=gujaratiSamvat=chandramasa=rahuKalam=gulikaiKalam=null;
        }

        // Listeners are attached only on a full-rebind pass, such as the first pass after
        // construction. Later passes leave them in place, and callback n always goes to card n.
        if ((dirty & 0x4000000000L) != 0L) {
            this.secondSectionCard.setOnClickListener(this.mCallback2);
            this.fourthSectionCard.setOnClickListener(this.mCallback4);
            this.thirdSectionCard.setOnClickListener(this.mCallback3);
            this.firstSectionCard.setOnClickListener(this.mCallback1);
        }
        // Each view is written only when its flag is true, so views whose bits stayed clear keep
        // their current text.
        if (suryaNakshatraChanged)      AppUtils.setListText(this.suryaNakshatraText, suryaNakshatra, null);
        if (varjyamChanged)             AppUtils.setListText(this.varjyamText, varjyam, null);
        if (yamagandaChanged)           AppUtils.setListText(this.yamagandaText, yamaganda, null);
        if (durMuhurtamChanged)         AppUtils.setListText(this.durMuhurtamText, durMuhurtam, null);
        if (bhadraChanged)              AppUtils.setListText(this.bhadraText, bhadra, null);
        if (vedicRituChanged)           AppUtils.setListText(this.vedicRituText, vedicRitu, null);
        if (vedicAyanaChanged)          AppUtils.setListText(this.vedicAyanaText, vedicAyana, null);
        if (homahutiChanged)            AppUtils.setListText(this.homahutiText, homahuti, null);
        if (agnivasaChanged)            AppUtils.setListText(this.agnivasaText, agnivasa, null);
        if (nakshatraPadaChanged)       AppUtils.setListText(this.nakshatraPadaText, nakshatraPada, null);
        if (bhadravasaChanged)          AppUtils.setListText(this.bhadravasaText, bhadravasa, null);
        if (chandraVasaChanged)         AppUtils.setListText(this.chandraVasaText, chandraVasa, null);
        if (rahuVasaChanged)            AppUtils.setListText(this.rahuVasaText, rahuVasa, null);
        if (tithiChanged)               AppUtils.setListText(this.tithiText, tithi, null);
        if (pakshaChanged)              AppUtils.setListText(this.pakshaText, paksha, null);
        if (yogaChanged)                AppUtils.setListText(this.yogaText, yogaList, null);
        if (nakshatraChanged)           AppUtils.setListText(this.nakshatraText, nakshatra, null);
        if (karanaChanged)              AppUtils.setListText(this.karanaText, karana, null);
        if (brahmaMuhurtaChanged)       AppUtils.setListText(this.brahmaMuhurtaText, brahmaMuhurta, null);
        if (abhijitChanged)             AppUtils.setListText(this.abhijitText, abhijit, null);
        if (godhuliMuhurtaChanged)      AppUtils.setListText(this.godhuliMuhurtaText, godhuliMuhurta, null);
        if (amritKalamChanged)          AppUtils.setListText(this.amritKalamText, amritKalam, null);
        if (pratahSandhyaChanged)       AppUtils.setListText(this.pratahSandhyaText, pratahSandhya, null);
        if (vijayaMuhurtaChanged)       AppUtils.setListText(this.vijayaMuhurtaText, vijayaMuhurta, null);
        if (sayahnaSandhyaChanged)      AppUtils.setListText(this.sayahnaSandhyaText, sayahnaSandhya, null);
        if (nishitaMuhurtaChanged)      AppUtils.setListText(this.nishitaMuhurtaText, nishitaMuhurta, null);
        if (raviyogaChanged)            AppUtils.setListText(this.raviyogaText, raviyoga, null);
        if (sarvarthasiddhiyogaChanged) AppUtils.setListText(this.sarvarthasiddhiyogaText, sarvarthasiddhiyoga, null);
        if (anandadiYogaChanged)        AppUtils.setListText(this.anandadiYogaText, anandadiYoga, null);
        if (shakaSamvatChanged)         AppUtils.setListText(this.shakaSamvatText, shakaSamvat, null);
        if (tamilYogaChanged)           AppUtils.setListText(this.tamilYogaText, tamilYoga, null);
        if (vikramSamvatChanged)        AppUtils.setListText(this.vikramSamvatText, vikramSamvat, null);
        if (gujaratiSamvatChanged)      AppUtils.setListText(this.gujaratiSamvatText, gujaratiSamvat, null);
        if (chandramasaChanged)         AppUtils.setListText(this.chandramasaText, chandramasa, null);
        if (rahuKalamChanged)           AppUtils.setListText(this.rahuKalamText, rahuKalam, null);
        if (gulikaiKalamChanged)        AppUtils.setListText(this.gulikaiKalamText, gulikaiKalam, null);
    }

    /**
     * Any set bit counts as pending, including 0x2 alone, even though such a pass rewrites no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Overwrites the flags rather than ORing into them. No pending field work is lost, because
     * 0x4000000000 is in every field mask and also reattaches the listeners. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000000L;
        }
        requestRebind();
    }

    /**
     * Stores the handler that handleClick reads at click time. Bit 0x2 is in no mask in
     * executeBindings, so the rebind requested here sets no view. The new handler takes effect on
     * the next click because handleClick reads the field directly.
     */
    @Override
    public void setClickHandler(ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Sets only 0x2; the per-field bits and any pending full rebind stay as they were.
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 58 to whatever observes this binding itself; this is separate from
        // the dirty bits.
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public void setLanvomex(LanvomexBeen lanvomex) {
        // Registers under local id 0, the only id onFieldChange accepts. Property changes of the
        // new lanvomex then set the per-field bits.
        updateRegistration(0, lanvomex);
        // Stored after registration. executeBindings reads this field once at the start of each
        // pass.
        this.lanvomex = lanvomex;
        synchronized (this) {
            // Bit 0x1 is part of every field mask, so replacing the lanvomex rereads all 36 lists.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 61 to observers of this binding. The dirty bit set above is what
        // makes the next pass reread the lists.
        notifyPropertyChanged(61);
        requestRebind();
    }
}
