/*
 * Holds the image view of one emoji grid cell, kept as the cell's tag.
 */
package com.selnedex.solo.adapter;

import android.widget.ImageView;

class EmojiViewHolder {
    
     EmojiViewHolder(EmojiAdapter adapter)
     {
         this.adapter = adapter;
     }
     public ImageView image;
     final EmojiAdapter adapter;
 }
