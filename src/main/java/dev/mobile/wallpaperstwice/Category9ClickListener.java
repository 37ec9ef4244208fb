/*
 * Click handler that SecondActivity puts on its ninth category row. It starts HomeActivity with
 * the int extra "patternkey" set to 9.
 */
package dev.mobile.wallpaperstwice;

import android.content.Intent;
import android.view.View;

class Category9ClickListener implements View.OnClickListener {
    final SecondActivity activity;

    Category9ClickListener(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class).putExtra("patternkey", 9));
    }
}
