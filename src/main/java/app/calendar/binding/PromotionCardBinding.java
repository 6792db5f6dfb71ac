package app.calendar.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bengali.topcalendars.R;
import com.example.calendaradbapp.promotion.Promotion;

import app.calendar.ClickHandler;
import app.calendar.generated.callback.ClickListener;

import g.c.a.h_2$a;

/**
 * Dirty bits: 0x1 click handler replaced, 0x2 promotion replaced, 0x4 full refresh requested by
 * g(). b() consumes all of them in one pass.
 */
public class PromotionCardBinding extends CardBindingBase implements ClickListener.Listener {

    public final View.OnClickListener clickListener4;
    public final CardView mboundView0;
    public long mDirtyFlags;

    public PromotionCardBinding(f.l.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 5, null, null));
    }
    private PromotionCardBinding(f.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Starts with every bit set so f() reports pending work; g() below then narrows the flags
        // to 0x4.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 identifies this listener; onClick does not distinguish between ids.
        this.clickListener4 = new ClickListener(this, 1);
        g();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
                mDirtyFlags = 4;
        }
        n();
    }

    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.n();
    }
    @Override
    public void setPromotion(Promotion Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.n();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during b() sets its bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promotionDesc = null;
        String promotionAction = null;
        String promotionUrl_image = null;
        Promotion promotion = this.promotion;
        String promotionTitle = null;

        // Bit 0x1 alone updates nothing, because onClick reads the handler field at click time.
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

            f.i.b.f_2.Y(this.button, promotionAction);

            // load promotionUrl_image into the image view
            ImageView imageView = this.imageView;
            g.c.a.i_2 requestManager = g.c.a.b.d(imageView.getContext());
            g.c.a.h_2 requestBuilder = new g.c.a.h_2(requestManager.e, requestManager, Drawable.class, requestManager.f_4).z(promotionUrl_image);
            g.c.a.s.j_2.a();
            // Transformations go onto a clone, so requestBuilder keeps its own options. When no
            // case matches, requestOptions stays the builder itself.
            g.c.a.q.a requestOptions = requestBuilder;
            // pick a transformation from the view's scale type
            if (!g.c.a.q.a.f(requestBuilder.e, 2048) && requestBuilder.r && imageView.getScaleType() != null) {
                switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                    case 1:
                        requestOptions = requestBuilder.clone().g(g.c.a.m.w.c.l_2.c, new g.c.a.m.w.c.i_2());
                        break;
                    case 2:
                    case 6:
                        requestOptions = requestBuilder.clone().g(g.c.a.m.w.c.l_2.b, new g.c.a.m.w.c.j_2());
                        requestOptions.C = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        requestOptions = requestBuilder.clone().g(g.c.a.m.w.c.l_2.a, new g.c.a.m.w.c.q());
                        requestOptions.C = true;
                        break;
                    default:
                        break;
                }
            }
            g.c.a.d_2 requestContext = requestBuilder.H;
            Class transcodeClass = requestBuilder.G;
            g.c.a.q.j.e_2 target;
            // Any transcode class other than Bitmap or a Drawable type throws here, before
            // subtitle and title are updated in this pass.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new g.c.a.q.j.b(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new g.c.a.q.j.d_2(imageView);
            }
            requestBuilder.x(target, null, requestOptions, g.c.a.s.e_2.a);

            f.i.b.f_2.Y(this.subtitleView, promotionDesc);
            f.i.b.f_2.Y(this.titleView, promotionTitle);
        }
        // The button listener is attached only on a full refresh. It never needs replacing, since
        // the handler is looked up when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.clickListener4);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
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
