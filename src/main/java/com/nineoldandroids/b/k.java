package com.nineoldandroids.b;

import android.view.View;
import android.view.animation.Interpolator;

import com.nineoldandroids.a.aj;
import com.nineoldandroids.a.aq;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Collects property changes on a view and runs each batch with one animator. Property codes are
 * single bits, so a batch's codes can be ORed into one mask.
 */
class k extends c  {
    private long d;
    private Interpolator h;

    private boolean e = false;
    private long f = 0;
    private boolean g = false;
    private boolean i = false;
    com.nineoldandroids.a.b j = null;
    private m k = new m(this);
    ArrayList a = new ArrayList();
    private Runnable l = new l(this);
    HashMap m = new HashMap();
    final WeakReference c;
    private final com.nineoldandroids.b.a.a_2 b;

    k(View view) {
        c = new WeakReference(view);
        b = com.nineoldandroids.b.a.a_2.a(view);
    }

    /**
     * Reads the current value for one property code. An unknown code yields 0.
     */
    private float a(int i) {
        switch (i) {
            case 1:
                return this.b.k();
            case 2:
                return this.b.l();
            case 4:
                return this.b.g();
            case 8:
                return this.b.h();
            case 16:
                return this.b.d();
            case 32:
                return this.b.e();
            case 64:
                return this.b.f();
            case 128:
                return this.b.m();
            case 256:
                return this.b.n();
            case 512:
                return this.b.a();
            default:
                return 0.0f;
        }
    }

    /**
     * Turns an absolute target into a start and a delta, e.g. current 10 and target 30 give start
     * 10, delta 20.
     */
    private void a(int i, float f) {
        float propertyValue = a(i);
        a(i, propertyValue, f - propertyValue);
    }

    private void a(int i, float f, float delta) {
        com.nineoldandroids.a.a_2 animator;
        // Only the first animator whose entry passes both checks gets b(), because the search
        // stops there.
        if (m.size() > 0) {
            Iterator it = m.keySet().iterator();
            while (true) {
                if (it.hasNext()) {
                    animator = (com.nineoldandroids.a.a_2) it.next();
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
                animator.b();
            }
        }
        n holder = new n(i, f, delta);
        this.a.add(holder);
        View view = (View) this.c.get();
        if (view != null) {
            // Removing before posting leaves one pending post however many changes arrive in a
            // row. If the view has been collected, the holder stays queued and nothing is posted.
            view.removeCallbacks(this.l);
            view.post(this.l);
        }
    }

    final void b() {
        aj animator = aj.b(new float[]{1.0f});
        // Working on a copy and clearing first means changes queued from here on form a new batch.
        ArrayList arrayList = (ArrayList) this.a.clone();
        this.a.clear();
        int size = arrayList.size();
        int i = 0;
        int index = 0;
        while (index < size) {
            // Mask of all codes in the batch, e.g. codes 4 and 8 give 12.
            i |= ((n) arrayList.get(index)).a;
            index++;
        }
        this.m.put(animator, new o(i, arrayList));
        animator.a((aq) this.k);
        animator.a((com.nineoldandroids.a.b) this.k);
        if (this.g) {
            animator.e(this.f);
        }
        // The duration is only applied once a(long) has set it.
        if (this.e) {
            animator.c(this.d);
        }
        if (this.i) {
            animator.a(this.h);
        }
        animator.a();
    }

    final void b(int i, float f) {
        switch (i) {
            case 1:
                this.b.i(f);
                break;
            case 2:
                this.b.j(f);
                break;
            case 4:
                this.b.g(f);
                break;
            case 8:
                this.b.h(f);
                break;
            case 16:
                this.b.d(f);
                break;
            case 32:
                this.b.e(f);
                break;
            case 64:
                this.b.f(f);
                break;
            case 128:
                this.b.k(f);
                break;
            case 256:
                this.b.l(f);
                break;
            case 512:
                this.b.a(f);
                break;
        }
    }

    @Override
    public c a(float f) {
        a(4, f);
        return this;
    }

    @Override
    public c a(long duration) {
        // Zero is allowed; only negative durations are rejected.
        if (duration < 0) {
            throw new IllegalArgumentException("Animators cannot have negative duration: " + duration);
        } else {
            e = true;
            this.d = duration;
            return this;
        }
    }

    @Override
    public c a(com.nineoldandroids.a.b listener) {
        this.j = listener;
        return this;
    }

    @Override
    public void a() {
        b();
    }

    @Override
    public c b(float f) {
        a(8, f);
        return this;
    }

    @Override
    public c c(float f) {
        a(512, f);
        return this;
    }

}
