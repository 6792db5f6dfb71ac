package app.calendar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bengali.topcalendars.R;
import com.bumptech.glide.Glide;
import com.example.calendaradbapp.promotion.Promotion;

import app.calendar.core.ClickHandler;
import app.calendar.core.callback.listener.ClickListener;

/**
 * Dirty bits: 0x1 click handler replaced, 0x2 promotion replaced, 0x4 full refresh requested by
 * invalidateAll(). executeBindings() consumes all of them in one pass.
 */
public class PromotionCardBinding extends CardBindingBase implements ClickListener.Listener {

    public final View.OnClickListener clickListener4;
    public final CardView mboundView0;
    public long mDirtyFlags;

    public PromotionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private PromotionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Starts with every bit set so hasPendingBindings() reports pending work; invalidateAll() below then narrows the flags
        // to 0x4.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 identifies this listener; handleClick does not distinguish between ids.
        this.clickListener4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPromotion(Promotion Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during executeBindings() sets its bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promotionDesc = null;
        String promotionAction = null;
        String promotionUrl_image = null;
        Promotion promotion = this.promotion;
        String promotionTitle = null;

        // Bit 0x1 alone updates nothing, because handleClick reads the handler field at click time.
        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null promotion every string stays null, and all four views are bound
                    // with null values.
                    if (promotion != null) {
                        // read promotion.desc
                        promotionDesc = promotion.getDesc();
                        // read promotion.action
                        promotionAction = promotion.getAction();
                        // read promotion.url_image
                        promotionUrl_image = promotion.getUrl_image();
                        // read promotion.title
                        promotionTitle = promotion.getTitle();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.button, promotionAction);

            // load promotionUrl_image into the image view
            Glide.with(this.imageView.getContext()).load(promotionUrl_image).into(this.imageView);

            TextViewBindingAdapter.setText(this.subtitleView, promotionDesc);
            TextViewBindingAdapter.setText(this.titleView, promotionTitle);
        }
        // The button listener is attached only on a full refresh. It never needs replacing, since
        // the handler is looked up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.clickListener4);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        ClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A click before setClickHandler, or after the handler is set to null, is ignored.
        if (clickHandlerJavaLangObjectNull) {

            clickHandler.onClick(callbackArg_0);
        }
    }
}
