/*
 * Application subclass that reads a channel identifier from a bundled JSON asset at process start,
 * then sets up analytics and ad SDKs according to the pack-type methods. Of the methods that
 * return a constant, only isWTPack returns true. So unless the asset's channel_type is chunjin,
 * onCreate creates a WuTongSDK, starts AppsFlyerLib tracking and initialises ATSDK. The static
 * instance set in onCreate lets activities reach the shared channelID and wtSDK through
 * getInstance. sendEvent sends one event to several analytics SDKs. isCJPack and isKsUp each
 * re-read the asset on every call.
 */
package cn.pelnolia.hxqw;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.anythink.core.api.ATSDK;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AFApplication extends MultiDexApplication {

	private static final String PackageName = "com.chengqiang.dfwtf";
	private static final String PackageName_bwdfwjsb = "com.wutong.bwdfwjsb";

	private static final String NS_UM_APP_KEY = "YOUR_NS_UM_APP_KEY";
	private static final String WT_UM_APP_KEY = "YOUR_WT_UM_APP_KEY";
	private static final String DFW_UM_APP_KEY = "YOUR_DFW_UM_APP_KEY";
	private static final String DFW_UM_APP_KEY2 = "YOUR_DFW_UM_APP_KEY2";
	private static final String DFW_UM_APP_KEY3 = "YOUR_DFW_UM_APP_KEY3";

	private static final String wtPackageName = "com.wutong.dfwtf";
	private static final String cqPackageName = "com.chuanqu.hxqs";
	private static final String dfwPackageName = "com.chuanqu.gamejybwz";
	private static final String dfwPackageName2 = "com.chuanqu.gamejybwz2";
	private static final String dfwPackageName3 = "com.chuanqu.gamedyjybwz";
	private static final String dnsPackName = "com.chuanqu.gamednjwf";
	private static final String pelnoliaPackageName = "cn.pelnolia.hxqw";
	private static final String wdysPackageName = "com.baoweidafuweng.cn";

	private static final String dfwCpsKey2 = "YOUR_DFW_CPS_KEY2";
	private static final String nsCpsKey = "YOUR_NS_CPS_KEY";
	private static final String CQ_UM_APP_KEY = "YOUR_CQ_UM_APP_KEY";

	private static final String cqAppKey = "YOUR_CQ_APP_KEY";

	private static final String AF_DEV_KEY = "YOUR_AF_DEV_KEY";
	private static final String CQ_AF_DEV_KEY = "YOUR_CQ_AF_DEV_KEY";

	/**
	 * Assigned in onCreate and null before then, so getInstance is only usable once the
	 * Application has been created.
	 */
	private static AFApplication instance;  //自身实例
	/**
	 * Filled from channel_identify in onCreate and stays empty if the asset is missing or
	 * unparsable; that value is passed on to ATSDK, UMConfigure and TalkingDataGA.
	 */
	public String channelID ="";
	private String devKey = "";

	/**
	 * Created only when isWTPack is true and isWDQSPack is false and null otherwise, which is why
	 * callers such as TopOnSplash check getWtSDK for null.
	 */
	public WuTongSDK wtSDK = null ;

	public boolean isWTPack(){
		return true;
	}

	public boolean isCQPack1(){
		return false;

	}

	public boolean isCQPack2(){
		return false;
	}

	public boolean isCQPack3(){
		return false;
	}

	/**
	 * True when any of the three CQ variants is true.
	 */
	public boolean isCQPack(){
		return isCQPack1() || isCQPack2() || isCQPack3();
	}

	public boolean isFyPack(){
		return false;
	}

	public boolean isWDQSPack(){
		return false;
	}

	public final static String dfwCpsKey = "YOUR_DFW_CPS_KEY";

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this; //初始化实例

		NativeContext.setAppContext(this);
		//获得渠道ID
		String json = getFromAssets("game/resource/globleconfig/serverList.json");
		// getFromAssets returns an empty string on a read failure, which makes the JSONObject
		// constructor throw; the exception is caught and channelID keeps its empty default.
		try {
			JSONObject jsonObject = new JSONObject(json);
			channelID = jsonObject.get("channel_identify").toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A chunjin channel skips every SDK setup step below; CQ packs also skip them, but only
		// after the log line.
		if (isCJPack()){
			return;
		}
		Log.i("AFApplication", "AFApplication onCreate");
		if (getInstance().isCQPack()) {
			return;
		}
		if (!getInstance().isWDQSPack() && getInstance().isWTPack()){
			wtSDK = new WuTongSDK();
			wtSDK.initSDK(AFApplication.this,"","YOUR_SN_APP_ID","com.wutong.dfwtf");
		}
		initAf();

		// The channel is set before ATSDK.init, so it depends on channelID having been read above.
		ATSDK.setNetworkLogDebug(false);
		ATSDK.setChannel(channelID);
		ATSDK.integrationChecking(getApplicationContext());
		ATSDK.init(this, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");
	}

	/**
	 * ar[0] is the event name and the rest are key/value pairs. For example,
	 * {"lv","id","3","mode"} gives {id=3}, and the unpaired "mode" is dropped. An empty array
	 * throws ArrayIndexOutOfBoundsException. With only a name, MobclickAgent.onEvent is used
	 * instead of the parameter form.
	 */
	public void sendEvent(String[] ar) {

		String event = ar[0];
		Map<String, Object> out = new HashMap<String, Object>();
		for (int i = 1; i < ar.length; i += 2) {
			if (i+1 >= ar.length) break;
			out.put(ar[i], ar[i+1]);
		}
		AppsFlyerLib.getInstance().trackEvent(this, event, out);
		if (getInstance().isCQPack()){
			TalkingDataGA.onEvent(event,out);
		}

		if (ar.length > 1) {
			MobclickAgent.onEventObject(this,event,out);
		}else{
			MobclickAgent.onEvent(this,event);
		}
	}

	/**
	 * Takes the key from the first true flag in the order CQ1, CQ2, CQ3, WT, and returns without
	 * initialising when none matches.
	 */
	public void initUM(){

		String UM_APP_KEY = "";
		if (isCQPack1()){
			UM_APP_KEY = DFW_UM_APP_KEY;
		}else if (isCQPack2()){
			UM_APP_KEY = DFW_UM_APP_KEY2;
		}else if (isCQPack3()){
			UM_APP_KEY = DFW_UM_APP_KEY3;
		}else if (isWTPack()){
			UM_APP_KEY = WT_UM_APP_KEY;
		}


		if (UM_APP_KEY.equals("")) return;

		UMConfigure.init(this,UM_APP_KEY,channelID, UMConfigure.DEVICE_TYPE_PHONE,null);
		//选用AUTO页面采集模式
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		UMConfigure.setProcessEvent(true);//支持多进程打点
	}

	/**
	 * After init with channelID, registers the TalkingDataGA device ID as an anonymous account.
	 */
	private void initTalkingData(){
		String tdKey = "YOUR_TALKINGDATA_APP_ID";
		TalkingDataGA.init(this,tdKey,channelID);
		TDGAAccount postAcc = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));

		//设置账户类型
		postAcc.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
	}

	/**
	 * Skipped for FY and WDQS packs. Otherwise the listener passed to init only logs conversion
	 * and attribution results, and init runs before startTracking.
	 */
	private void initAf(){

		if (isFyPack()) return;
		if (isWDQSPack()) return;
		AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
			@Override
			public void onConversionDataSuccess(Map<String, Object> map) {
				for (String attrName : map.keySet()) {
					Log.i("LOG_TAG", "attribute: " + attrName + " = " + map.get(attrName));
				}
			}

			@Override
			public void onConversionDataFail(String s) {
				Log.i("LOG_TAG", "error getting conversion data: " + s);
			}

			@Override
			public void onAppOpenAttribution(Map<String, String> map) {
				for (String s : map.keySet()) {
					Log.i("LOG_TAG", "attribute: " + s + " = " + map.get(s));
				}
			}

			@Override
			public void onAttributionFailure(String s) {
				Log.i("LOG_TAG", "error onAttributionFailure : " + s);
			}
		};

		AppsFlyerLib.getInstance().init(devKey, conversionListener, getApplicationContext());
		AppsFlyerLib.getInstance().startTracking(this);
	}

	public static AFApplication getInstance() {
		return instance;
	}

	/**
	 * Lines are appended without separators, so line breaks are lost. Any failure, such as a
	 * missing asset, returns an empty string instead of throwing.
	 */
	public String getFromAssets(final String fileName){

		StringBuilder sb = new StringBuilder();
		try (InputStreamReader inputReader = new InputStreamReader( getResources().getAssets().open(fileName));
			BufferedReader bufReader = new BufferedReader(inputReader)) {
			String line = "";
			while((line = bufReader.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * True only when channel_type is exactly chunjin. A missing key makes get throw JSONException,
	 * which is caught and leaves the result false.
	 */
	public boolean isCJPack(){
		String json = getFromAssets("game/resource/globleconfig/serverList.json");
		String channel_type = "";
		if (!json.equals("")){
			try {
				JSONObject jsonObject = new JSONObject(json);
				channel_type = jsonObject.get("channel_type").toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (channel_type.equals("chunjin")){

			return true;
		}

		return false;
	}

	/**
	 * True only when adDataReport's string form is "1", so a JSON number 1 also counts because
	 * toString is used; a missing asset returns false straight away.
	 */
	public boolean isKsUp(){
		String json = getFromAssets("game/resource/globleconfig/serverList.json");
		String adDataReport = "";
		if (!json.equals("")){
			try {
				JSONObject jsonObject = new JSONObject(json);
				adDataReport = jsonObject.get("adDataReport").toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else {
			return false;
		}
		if (adDataReport.equals("1")){
			return true;
		}

		return false;
	}

	public String getChannelID(){
		return channelID;
	}

	/**
	 * Returns the string from Adelegate.getStringFromJni, or an empty string when that call
	 * throws.
	 */
	public String getAdString(){
		String out = "";
		try {
			out = Adelegate.getStringFromJni();
		} catch (Exception e) {
			Log.i("Exception", e.getMessage());
			e.getStackTrace();
		}
		return out;
	}

	public WuTongSDK getWtSDK(){
		return  wtSDK;
	}


}
