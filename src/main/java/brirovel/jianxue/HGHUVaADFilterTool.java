/*
 * Builds ad-removal helpers from string-array resources: one composes a javascript: URL that
 * deletes page elements by id, and the others test whether a URL contains a listed fragment.
 */
package brirovel.jianxue;

import android.content.Context;

/**
 * 广告去除
 *
 *
 */

public class HGHUVaADFilterTool {
	public static String murl = "";
	public static String getClearAdDivJs(Context context) {
		String js = "javascript:";
		// For ids "a" and "b" the script declares adDiv0 and adDiv1; each is null-checked, so an
		// id missing from the page is skipped.
		final String[] adDivArray = context.getResources().getStringArray(R.array.adBlockDiv);
		for (int i = 0; i < adDivArray.length; i++) {
			String divId = adDivArray[i];
			js += "var adDiv" + i + "= document.getElementById('" + divId + "');"
					+ "if(adDiv" + i + " != null)adDiv" + i + ".parentNode.removeChild(adDiv" + i + ");";
		}
		return js;
	}
	public static boolean hasAdReplacement(Context context, String url) {
		final String[] adArray = context.getResources().getStringArray(R.array.adBlockUrlth);
		for (String ad : adArray) {
			// Each entry must be "fragment,replacement", or p[1] throws
			// ArrayIndexOutOfBoundsException; murl keeps the second field of the matching entry,
			// or of the last entry when none match.
			String p[] = ad.split(",");
			murl = p[1];
			if (url.contains(p[0])) {
			return true;

			}
		}
		return false;
	}

	public static boolean hasAd(Context context, String url) {
		final String[] adArray = context.getResources().getStringArray(R.array.adBlockUrl);
		for (String ad : adArray) {
			// A plain substring test, so a fragment matches anywhere in the URL, query string
			// included.
			if (url.contains(ad)) {
				return true;
			}
		}
		return false;
	}

}
