/*
 * Creates each TextView for SceneActivity's title switcher by inflating a layout and giving it
 * centred params through centerText. The switcher calls it once for each of its two children.
 */
package com.selnedex.solo.ui.scene;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

class TextViewFactory implements ViewSwitcher.ViewFactory {
    final SceneActivity activity;

    TextViewFactory(SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public View makeView() {
        TextView textView = (TextView) this.activity.getLayoutInflater().inflate(2130903189, null);
        this.activity.centerText(textView);
        return textView;
    }
}
