/*
 * Checks, on API 33 and later, whether AppLocalesMetadataHolderService is enabled. Only when it is
 * not does it copy locales to the "locale" service, and only if SessionHolder holds none, before
 * enabling the component. The enabled component then marks the copy as done. localesSynced is set
 * on every run at any API level.
 */
package app.database;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

// On Android 13+ pushes the stored app locales to the framework once, then enables the metadata holder service.
public final class LocaleMetadataTask implements Runnable {
	public final Context context;

	public LocaleMetadataTask(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		if (Build.VERSION.SDK_INT >= 33) {
			Context context = this.context;
			ComponentName componentName = new ComponentName(
				context,
				"androidx.appcompat.app.AppLocalesMetadataHolderService"
			);
			// 1 == component enabled
			if (
				context
					.getPackageManager()
					.getComponentEnabledSetting(
						componentName
					) !=
				1
			) {
				if (SessionHolder.getLocales().isEmpty()) {
					String languageTags = com.ibm.icu.impl.l_2.Q0(context);
					Object systemService = context.getSystemService(
						"locale"
					);
					if (systemService != null) {
						LocaleServiceHelper.setApplicationLocales(systemService, LocaleListHelper.forLanguageTags(languageTags));
					}
				}
				// The copy is skipped when getSystemService returns null, but the component is
				// enabled anyway. The last 1 is PackageManager.DONT_KILL_APP.
				context
					.getPackageManager()
					.setComponentEnabledSetting(
						componentName,
						1,
						1
					);
			}
		}
		SessionHolder.localesSynced = true;
	}
}
