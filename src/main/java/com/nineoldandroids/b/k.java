/*
 * Queues target values for a view's properties and plays them together as one animation. Each
 * public setter reads the property's current value through the proxy, stores the start value and
 * the distance to the target in a pending list, and posts a runnable on the view. b() drains that
 * list into a new ValueAnimator and records the batch in a map keyed by that animator. The
 * listener m then writes the interpolated values back through b(int, float) on every frame and
 * forwards lifecycle events to the user's listener.
 */
package com.nineoldandroids.b;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class k extends c  {
    /**
     * Duration given to each new animator, applied only once e has been set by a(long).
     */
    private long d;
    private Interpolator h;

    /**
     * e, g and i decide whether d, f and h are applied in b(); while a flag is false the
     * ValueAnimator keeps its own default for that option.
     */
    private boolean e = false;
    private long f = 0;
    private boolean g = false;
    private boolean i = false;
    /**
     * Optional user listener; m forwards events to it and sets it back to null once the map m is
     * empty.
     */
    Animator.AnimatorListener j = null;
    private m k = new m(this);
    /**
     * Pending entries that have not yet been handed to an animator; b() moves all of them into one
     * new batch.
     */
    ArrayList a = new ArrayList();
    private Runnable l = new l(this);
    /**
     * Maps each running animator to the entry built for its batch; m removes the animator when it
     * ends.
     */
    HashMap m = new HashMap();
    /**
     * Held weakly so a queued animation does not keep the view alive; every use checks for null
     * first.
     */
    final WeakReference c;
    private final AnimatorProxy b;

    k(View view) {
        c = new WeakReference(view);
        b = AnimatorProxy.wrap(view);
    }

    /**
     * Property ids are single bits (1, 2, 4 up to 512), so several can be OR-ed into one mask; an
     * id without a case reads as 0.
     */
    private float a(int i) {
        switch (i) {
            case 1:
                return this.b.getTranslationX();
            case 2:
                return this.b.getTranslationY();
            case 4:
                return this.b.getScaleX();
            case 8:
                return this.b.getScaleY();
            case 16:
                return this.b.getRotation();
            case 32:
                return this.b.getRotationX();
            case 64:
                return this.b.getRotationY();
            case 128:
                return this.b.getX();
            case 256:
                return this.b.getY();
            case 512:
                return this.b.getAlpha();
            default:
                return 0.0f;
        }
    }

    /**
     * Turns an absolute target into a start and a delta: with scaleX at 1.0 and a target of 0.5,
     * the entry stores start 1.0 and delta -0.5.
     */
    private void a(int i, float f) {
        float propertyValue = a(i);
        a(i, propertyValue, f - propertyValue);
    }

    private void a(int i, float f, float delta) {
        Animator animator;
        // Cancels the first running animator whose entry returns true from a(i) and has a field a
        // of 0; the scan stops at that match, so at most one animator is cancelled per call.
        if (m.size() > 0) {
            Iterator it = m.keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    animator = (Animator) it.next();
                    o entry = (o) m.get(animator);
                    if (entry.a(i) && entry.a == 0) {
                        break;
                    }
                } else {
                    animator = null;
                    break;
                }
            }
            if (animator != null) {
                animator.cancel();
            }
        }
        n holder = new n(i, f, delta);
        this.a.add(holder);
        View view = (View) this.c.get();
        if (view != null) {
            // Removing before posting keeps at most one copy of the runnable in the view's queue,
            // however many setters run before it executes.
            view.removeCallbacks(this.l);
            view.post(this.l);
        }
    }

    /**
     * The list is copied and cleared before the animator starts, so entries added by later setters
     * form the next batch. The ids are OR-ed into a mask: scaleX (4) and alpha (512) give 516. The
     * animator runs over a single float, and m reads only its animated fraction.
     */
    final void b() {
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0f});
        ArrayList arrayList = (ArrayList) this.a.clone();
        this.a.clear();
        int size = arrayList.size();
        int i = 0;
        int index = 0;
        while (index < size) {
            i |= ((n) arrayList.get(index)).a;
            index++;
        }
        this.m.put(animator, new o(i, arrayList));
        animator.addUpdateListener(this.k);
        animator.addListener(this.k);
        if (this.g) {
            animator.setStartDelay(this.f);
        }
        if (this.e) {
            animator.setDuration(this.d);
        }
        if (this.i) {
            animator.setInterpolator(this.h);
        }
        animator.start();
    }

    /**
     * Writes a value through the proxy; ids without a case are ignored.
     */
    final void b(int i, float f) {
        switch (i) {
            case 1:
                this.b.setTranslationX(f);
                break;
            case 2:
                this.b.setTranslationY(f);
                break;
            case 4:
                this.b.setScaleX(f);
                break;
            case 8:
                this.b.setScaleY(f);
                break;
            case 16:
                this.b.setRotation(f);
                break;
            case 32:
                this.b.setRotationX(f);
                break;
            case 64:
                this.b.setRotationY(f);
                break;
            case 128:
                this.b.setX(f);
                break;
            case 256:
                this.b.setY(f);
                break;
            case 512:
                this.b.setAlpha(f);
                break;
        }
    }

    /**
     * Queues scaleX (id 4) toward f.
     */
    @Override
    public c a(float f) {
        a(4, f);
        return this;
    }

    @Override
    public c a(long duration) {
        // Zero is accepted; a negative duration throws and leaves the earlier duration and flag
        // unchanged.
        if (duration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
        } else {
            e = true;
            this.d = duration;
            return this;
        }
    }

    @Override
    public c a(Animator.AnimatorListener listener) {
        this.j = listener;
        return this;
    }

    @Override
    public void a() {
        // Starts the pending batch immediately through b().
        b();
    }

    @Override
    public c b(float f) {
        // Queues scaleY (id 8) toward f.
        a(8, f);
        return this;
    }

    @Override
    public c c(float f) {
        // Queues alpha (id 512) toward f.
        a(512, f);
        return this;
    }

}
