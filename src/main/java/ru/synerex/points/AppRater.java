/*
 * appLaunched is the only entry point and keeps no state of its own beyond one boolean key in a
 * private preferences file. It reads the key first and returns before building any dialog once it
 * is set. The rate and no-thanks listeners share the same prefs reference.
 */
package ru.synerex.points;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Предложение оценить игру: диалог с кнопками rate, later и no_thanks. После rate или no_thanks
 * диалог больше не показывается; выбор хранится в SharedPreferences.
 */
public class AppRater {

	private static final String PREFS_NAME = "apprater";
	private static final String DONT_SHOW_AGAIN = "dont_show_again";

	public static void appLaunched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// An absent key reads as false, so the first call on a fresh install shows the prompt.
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) return;

		// Later has no listener, so it only closes the dialog and leaves the key unset; the prompt
		// then shows again on the next call.
		new AlertDialog.Builder(context)
			.setTitle(R.string.dialog_title)
			.setMessage(R.string.rate_message)
			.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton(R.string.later, null)
			.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
				}
			})
			.show();
	}
}
