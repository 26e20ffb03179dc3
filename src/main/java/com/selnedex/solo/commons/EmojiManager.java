/*
 * Loads the emoji table from the asset "emoji" and turns bracketed codes in text into image spans.
 * init reads the asset lines, and parseEmojiList fills a code-to-drawable-name map and a list of
 * ChatEmoji entries, then cuts that list into pages. toSpannable uses the map to find each code's
 * drawable and wraps it in an EmojiImageSpan. The single instance is created on first getInstance
 * call, and init must run before pages or toSpannable give anything useful.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.ChatEmoji;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiManager {
	private static EmojiManager instance;
	private EmojiManager() {

	}

	public static EmojiManager getInstance() {
		if (instance == null) {
			instance = new EmojiManager();
		}
		return instance;
	}
	private int pageSize = 20;//emojis per page
	private HashMap faceNameToResource = new HashMap();//emoji code -> drawable name
	private List emojis = new ArrayList();
	public List pages = new ArrayList();//emoji pages
	/**
	 * Returns page number page as a list of cells. With 45 emojis, page 2 takes indexes 40 to 45,
	 * pads 15 empty ChatEmoji cells to reach 20, then adds the delete-icon cell, giving 21
	 * entries.
	 */
	private List buildPage(int page){   
	      int from = page * pageSize;
	      int to = from + pageSize;
	      if(to > emojis.size()){
	    	  to = emojis.size();
	      }
	      List subList = new ArrayList();
		  subList.addAll(emojis.subList(from, to));
	      //pad the page with empty cells
	      if(subList.size() < pageSize){    
	    	  for(int i = subList.size(); i < pageSize; i ++){    
	    		  ChatEmoji object = new ChatEmoji();
	    		  subList.add(object);
	    	  }
	      }
	      //a full page gets the extra key icon appended
	      if(subList.size() == pageSize){
	    	  ChatEmoji object = new ChatEmoji();
	    	  object.setId(R.drawable.face_del_icon);
	    	  subList.add(object);    	  
	      }
	      return subList;
	  }

	/**
	 * Replaces the emoji codes found from start onward with image spans.
	 * @param context
	 * @param spannable
	 * @param patten
	 * @param start
	 */
	private void replaceEmojis(Context context,SpannableString spannable,Pattern patten,int start) {
		// Sets at most one span per call, then recurses with a fresh matcher from the end of that
		// match. For "a[x][y]", [x] ends at 4, so the inner call skips [x] and handles [y].
		Matcher matcher = patten.matcher(spannable);
		int width = context.getResources().getDimensionPixelOffset(R.dimen.input_panel_face_size);
		while(matcher.find()){
			String s = matcher.group();
			// Skips matches found again by the fresh matcher before the resume point.
			if(matcher.start() < start){
				continue;
			}
			String faceName = (String) this.faceNameToResource.get(s);
			//unknown code, try the next one
			if(TextUtils.isEmpty(faceName)){
				continue;
			}
			int resId = context.getResources().getIdentifier(faceName, "drawable",context.getPackageName());
			//no drawable for this name, skip it
			if(resId == 0){
				continue;
			}
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
			// Scales each emoji to a square whose side is the panel face-size dimension.
			bitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);
			EmojiImageSpan imageSpan = new EmojiImageSpan(context,bitmap);
			int end = matcher.start() + s.length();
			// A code that has no name or no drawable stays as plain text.
			spannable.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);     
			if (end < spannable.length()) {// continue searching after this match    
				replaceEmojis(context,spannable, patten, end); 
			}
			break;
		}
	}

	private void parseEmojiList(List list,Context context){
		if(list == null){
			return ;
		}
		
		try {
			String faceName;
			for(Iterator it = list.iterator();it.hasNext();){
				String data = (String)it.next();
				String dataArray[] = data.split(",");
				// A line such as "a.png,[a]" gives the name "a" and the code "[a]". A line without
				// '.' or ',' throws, and the catch below abandons the rest of the list and all
				// paging.
				faceName = dataArray[0].substring(0, dataArray[0].lastIndexOf('.'));
				// The code is mapped even when no drawable exists; replaceEmojis checks the
				// drawable again.
				faceNameToResource.put(dataArray[1], faceName);

				int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
				if(resId != 0){
					ChatEmoji chatEmoji = new ChatEmoji();
					chatEmoji.setId(resId);
					chatEmoji.setCharacter(dataArray[1]);
					chatEmoji.setFaceName(faceName);
					this.emojis.add(chatEmoji);
				}
			}
			
			// The literal 20.0 matches pageSize: 45 emojis give ceil(2.25) = 3 pages.
			int pageCount = (int) Math.ceil(this.emojis.size() / 20.0);
			for(int i=0;i<pageCount;i++){
				this.pages.add(buildPage(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the non-empty lines from the start of the asset, or null if it cannot be read;
	 * parseEmojiList ignores a null list.
	 */
	public static List readEmojiFile(Context context){
		List emojiList = null;
		try {
			emojiList=new ArrayList();
			InputStream is = context.getResources().getAssets().open("emoji");
			try {
				BufferedReader br=new BufferedReader(new InputStreamReader(is, "UTF-8"));
				String tws = null;
				// Reading stops at the end of the file or at the first empty line, whichever comes
				// first.
				while((tws=br.readLine())!=null && !"".equals(tws)){
					emojiList.add(tws);
				}
			} finally {
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			emojiList = null;
		}
		return emojiList;
	}
	
	/**
	 * Turns the emoji codes in content into image spans.
	 * @param context
	 * @param content
	 * @return
	 */
	public SpannableString toSpannable(Context context,String content){
		SpannableString sSpannable = new SpannableString(content); 
        // Matches any text between '[' and the next ']', such as "[a]"; the pattern is compiled
        // again on each call.
        Pattern sPattern = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);    
        try {    
        	replaceEmojis(context,sSpannable, sPattern, 0);    
        } catch (Exception e) {
            // On an exception, spans already set are kept and the partly converted string is still
            // returned.
            Log.e("dealExpression", e.getMessage());    
        }    
        return sSpannable;    
	}

	public void init(Context context){
		parseEmojiList(readEmojiFile(context),context);
	}
}
