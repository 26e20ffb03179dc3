/*
 * Parses server response strings and hands typed results to onResult, or failures to handleError
 * and onError. Most parsers expect an envelope with status, message and data. With status 200,
 * data is turned back into a string with String.valueOf and parsed again into the target type; any
 * other status goes to handleError. onResult gets a single object as its first argument or a list
 * as its second, with the other null.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloDict;
import com.selnedex.db.model.SoloTag;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.JIfengResult;
import com.selnedex.solo.bean.YidengBean;
import com.selnedex.solo.commons.binding.YidengScoreBinder;
import com.selnedex.web.api.model.SoloResult;
import com.selnedex.web.api.model.SelnedexReslut;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsonResponseHandler<T> {
	private Context context;
	public JsonResponseHandler(Context context) {
		this.context = context;
	}

	protected abstract void onResult(T result, List resultList);
	protected abstract void onError(String message);

	/**
	 * Statuses 504 and 505 with a message send a broadcast carrying that message instead of a
	 * toast. onError is always called afterwards.
	 */
	protected void handleError(String message, int status) {
		if (message != null && (status == 504 || status == 505)) {
			Intent i = new Intent("com.selnedex.solo.ui.time.USER");
			i.putExtra("message", message);
			context.sendBroadcast(i);
		} else {
			ToastUtil.showToast(context, message);
		}
		onError(message);
	}
	
	private void handleJsonException(JSONException e){
		// Status 0 always takes the toast path.
		handleError(e.getLocalizedMessage(), 0);
		e.printStackTrace();
	}

	public void parseResult(String result, Class clazz) {
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result, SelnedexReslut.class);
			int status = tr.getStatus();
			if (200 == status) {
				Object o =null;
				if(tr.getData()!=null){
					o =JSON.parseObject(String.valueOf(tr.getData()), clazz);
				}
				// When data is null, onResult receives null.
				onResult((T) o, null);
			} else {
				handleError(tr.getMessage(), status);
			}
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}

	public void parseNamedResult(String result, Class clazz, String name) {
		try {
			JSONObject obj = JSON.parseObject(result);
			// Only the name "locs" is read as a named array into clazz. Any other name parses the
			// whole response as an envelope through parseListResult.
			if (name.equals("locs")) {
				List array = null;
				String arrStr = obj.getString(name);
				if (!StringUtils.isEmpty(arrStr)) {
					array = JSON.parseArray(arrStr, clazz);
				}
				onResult(null, array);
			} else {
				parseListResult(obj.toJSONString(), clazz);
			}
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}

	/**
	 * A hook that does nothing by default; parseUserInfo passes it the lists read from the
	 * user-info data.
	 */
	protected void onUserInfo(List<SoloDict> solopids, List<SoloDict> taskoptions, List<SoloDict> plancountoptions, List<SoloDict> wordoptions, Long userId, List<SoloTag> roamTags, List<SoloDict> checkinRules, List<SoloDict> activityDictList) {
	}
	public void parseUserInfo(String result) {
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result, SelnedexReslut.class);
			int status = tr.getStatus();
			if (200 == status) {Map<String, Object> map =null;
			if(tr.getData()!=null){
				map =JSON.parseObject(String.valueOf(tr.getData()), Map.class);
			}
			// Each list comes from its own key in the data map. The key "huodong", for example,
			// becomes activityDictList.
			List<SoloDict> solopids = JSON.parseArray(String.valueOf(map.get("sololan")),SoloDict.class);
			List<SoloDict> taskoptions = JSON.parseArray(String.valueOf(map.get("task")),SoloDict.class);
			List<SoloDict> plancountoptions = JSON.parseArray(String.valueOf(map.get("planlan")),SoloDict.class);
			List<SoloDict> wordoptions =  JSON.parseArray(String.valueOf(map.get("word")),SoloDict.class);
			List<SoloTag> roamTags = JSON.parseArray(String.valueOf(map.get("roamTags")),SoloTag.class);
			List<SoloDict> checkinRules = JSON.parseArray(String.valueOf(map.get("checkinRules")),SoloDict.class);
			List<SoloDict> activityDictList = JSON.parseArray(String.valueOf(map.get("huodong")),SoloDict.class);
			
			Long userId = JSON.parseObject(String.valueOf(map.get("userId")),Long.class);
			boolean iswork= JSON.parseObject(String.valueOf(map.get("iswork")),Boolean.class);
				// The work flag on the application is set only when a context exists.
				if (context != null) {
					SoloApplication app = (SoloApplication) context.getApplicationContext();
					app.setWorkEnabled(iswork);
				}
				LogUtils.info("map", solopids+"\n"+taskoptions);
				onUserInfo(solopids,taskoptions,plancountoptions,wordoptions,userId,roamTags,checkinRules, activityDictList);
			} else {
				handleError(tr.getMessage(), status);
			}
		} catch (JSONException e) {
			handleJsonException(e);
		} catch (Exception e) {
			handleError(e.getLocalizedMessage(), 0);
		}
	}
	
	public void parseIfengResult(String result, Class clazz) {
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result, SelnedexReslut.class);
			int status = tr.getStatus();
			if (200 == status) {
				Object o = null;
				if (tr.getData() != null) {
					JIfengResult jr = JSON.parseObject(String.valueOf(tr.getData()), JIfengResult.class);
					o = jr.getResult();
				}
				onResult((T) o, null);
			} else {
				handleError(tr.getMessage(), status);
			}
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}
	  
	public void parseSoloResult(String result){
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result, SelnedexReslut.class);
			int status = tr.getStatus();
			if (200 == status) {
				SoloResult soloresult = null;
				if (tr.getData() != null) {
					soloresult = JSON.parseObject(String.valueOf(tr.getData()), SoloResult.class);
				}
				// The solos field is parsed a second time into a list of SoloContent.
				soloresult.setSolos(JSON.parseArray(String.valueOf(soloresult.getSolos()), SoloContent.class));
				onResult((T) soloresult, null);
			} else {
				handleError(tr.getMessage(), status);
		    }
		} catch (JSONException e) {
			handleJsonException(e);
		} catch (NullPointerException e) {
			handleError(e.getLocalizedMessage(), 0);
		}
	}

	public void parseSimpleResult(String result,Class clazz){
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result,SelnedexReslut.class);
			int status = tr.getStatus();
			if(200==status){
				// Data is passed on as a string, so null data gives "null"; clazz is not used.
				String data=String.valueOf(tr.getData());

				onResult((T) data, null);
			}else{
				handleError(tr.getMessage(), status);
			}
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}

	public void parseYidengResult(String result) {
		try {
			// There is no envelope here: the response object holds one nested object per key in
			// yb.keys.
			JSONObject json = JSON.parseObject(result);
			List<Map<String,Object>> yidengScoreList = new ArrayList<Map<String,Object>>();
			YidengBean yb = new YidengBean();
			for (String key : yb.keys) {
				Map<String,Object> scoreMap = new HashMap<String,Object>(2);
				scoreMap.put("result", json.getJSONObject(key).getInteger("result"));
				scoreMap.put("score", json.getJSONObject(key).getDouble("score"));
				// The score list follows the order of yb.keys, which the binder receives alongside
				// it.
				yidengScoreList.add(scoreMap);
			}
			new YidengScoreBinder().bind(yb, Arrays.asList(yb.keys), yidengScoreList);
			yb.setAge(json.getFloat("age"));
			
			JSONObject emoJson = json.getJSONObject("emotions");
			String topEmotion = "";
			double topRate = 0;
			// Keeps the emotion with the highest rate, read from keyEmotionsCN at the same index.
			// With rates 0.2, 0.7 and 0.7 the second wins, since ties keep the earlier one; if no
			// rate is above 0, the result stays "".
			for (int i=0, len=yb.keyEmotions.length; i<len; i++) {
				double emoRate = emoJson.getDouble(yb.keyEmotions[i]);
				if (emoRate > topRate) {
					topEmotion = yb.keyEmotionsCN[i];
					topRate = emoRate;
				}
			}
			yb.setEmotions(topEmotion);
			onResult((T) yb, null);
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}
	
	public void parseObjectResult(String result, Class clazz) {
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			// There is no envelope check: the whole response is parsed into clazz.
			Object o = JSON.parseObject(result, clazz);
			onResult((T) o, null);
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}

	public void parseListResult(String result, Class clazz) {
		try {
			LogUtils.info("JSONUtils", "JSON返回:" + result);
			SelnedexReslut<Object> tr = JSON.parseObject(result,SelnedexReslut.class);
			int status = tr.getStatus();
			if(200 == status){
				List array=null;
				if(tr.getData()!=null){
					array=JSON.parseArray(String.valueOf(tr.getData()),clazz);
				}
				// With null data the list argument is null, not empty.
				onResult(null, array);
			}else{
				String message=tr.getMessage();
				LogUtils.info("json", message);
				handleError(message, status);
			}
			
		} catch (JSONException e) {
			handleJsonException(e);
		}
	}
}
