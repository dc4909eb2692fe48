/*
 * Shows every LanguageSelection value as a Compose radio-button list and switches the app's locale
 * when one is tapped. onCreateView hosts the list in a ComposeView that marks as selected the
 * value read from the view model's languageFlow. Each time the fragment resumes, onResume matches
 * the current app or system locale to an entry and writes it to languageState. A tap goes to
 * applyAppLocale, after which the activity is recreated. onStart then either lets the navigation
 * builder filter the bottom navigation or, once it is initialized, reloads the five bottom
 * navigation titles.
 */
package com.jaldevik.jcblivelink.ui.profile

import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import app.base.HiltAppFragment
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.LanguageSelection
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.viewmodel.LanguageSelectionViewModel
import java.util.Locale
import pd.NavigationMenuBuilder

class LanguageSelectionFragment : HiltAppFragment() {

    override fun getScreenName(): String = "Language"
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel: LanguageSelectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, which follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState recomposes on each emission; a null value leaves no row selected.
                LanguageSelectionList(
                    selectedLanguage = viewModel.languageFlow.collectAsState().value as LanguageSelection?,
                    onLanguageSelected = { language -> applyAppLocale(language.languageCode) }
                )
            }
        }
    }

    @Composable
    private fun LanguageSelectionList(
        selectedLanguage: LanguageSelection? = null,
        onLanguageSelected: (LanguageSelection) -> Unit = {}
    ) {
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Rows appear in enum declaration order.
            items(LanguageSelection.values()) { language ->
                LanguageSelectionItem(
                    language = language,
                    selected = language == selectedLanguage,
                    onClick = onLanguageSelected
                )
            }
        }
    }

    @Composable
    private fun LanguageSelectionItem(
        language: LanguageSelection,
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: (LanguageSelection) -> Unit = {}
    ) {
        // Keyed on both inputs so the same lambda is reused across recompositions and rebuilt only
        // when the callback or the language changes.
        val onItemClick = remember(onClick, language) { { onClick(language) } }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onItemClick)
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button has no click handler of its own, so a tap anywhere on the row goes
            // through the row's clickable.
            RadioButton(selected = selected, onClick = null, modifier = Modifier.padding(start = 24.dp))
            Text(
                text = stringResource(id = language.stringResId),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier)
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()

        // Picks the selection matching the current app locale: same language and country first,
        // then same language only, otherwise English.
        val localeMap: Map<Locale, LanguageSelection> = try {
            // Keys are parsed language tags; for example, "fr-CA" gives language "fr" and country
            // "CA". If two entries parse to equal locales, the later entry wins. The map keeps
            // enum order.
            LanguageSelection.values().associateBy { Locale.forLanguageTag(it.languageCode) }
        } catch (e: NullPointerException) {
            val config = com.bumptech.glide.d_2.f
            if (config?.enabled ?: false) {
                Log.d(config?.tag, "LocaleResolver: Language code null")
            }
            // With an empty map, no key matches below and English is chosen.
            emptyMap()
        }
        // getApplicationLocales returns an empty list when no per-app locale is set, so get(0)
        // gives null and the configuration's first locale is used instead. Below API 24 only the
        // single, deprecated locale field exists.
        val locale: Locale? = AppCompatDelegate.getApplicationLocales().get(0)
            ?: if (Build.VERSION.SDK_INT < 24) {
                context.resources.configuration.locale
            } else {
                context.resources.configuration.locales.get(0)
            }
        // A null locale yields a null language that equals no key, which leads to English.
        val sameLanguage = localeMap.filter { it.key.language == locale?.language }
        val language = if (sameLanguage.isEmpty()) {
            LanguageSelection.ENGLISH
        } else {
            // Example: for a current locale of fr-CA with entries for fr-FR and fr-CA, this keeps
            // fr-CA. With only fr-FR present, this set is empty and fr-FR is taken from
            // sameLanguage.
            val sameCountry = sameLanguage.filter { it.key.country == locale?.country }
            if (sameCountry.isEmpty()) {
                // first() follows the map's insertion order, which is enum declaration order.
                sameLanguage.toList().first().second
            } else {
                sameCountry.toList().first().second
            }
        }
        // Runs on every resume, so the selection is recomputed after the activity is recreated for
        // a new locale.
        viewModel.languageState.value = language
    }

    override fun onStart() {
        super.onStart()
        // The safe cast gives null outside MainActivity, and then the whole block is skipped.
        val mainActivity = activity as? MainActivity
        mainActivity?.let {
            // Throws ClassCastException if the builder is any other type.
            val navigationBuilder = it.navigationBuilder as NavigationMenuBuilder
            val bottomNavigationView = it.binding.bottomNavigation
            if (!navigationBuilder.isInitialized) {
                navigationBuilder.filterItems(bottomNavigationView)
            } else {
                // Reading the titles again from resources gives them in the current locale. The
                // menu must have at least five items, or getItem throws.
                bottomNavigationView.menu.getItem(0).setTitle(R.string.overview_page_title)
                bottomNavigationView.menu.getItem(1).setTitle(R.string.fleet_screen_title)
                bottomNavigationView.menu.getItem(2).setTitle(R.string.analytics_screen_title)
                bottomNavigationView.menu.getItem(3).setTitle(R.string.notifications_screen_title)
                bottomNavigationView.menu.getItem(4).setTitle(R.string.more_screen_title)
            }
        }
    }

    /**
     * On Android 13 and later, sets the per-app locale through [LocaleManager] and recreates the activity.
     */
    private fun applyAppLocale(languageTag: String) {
        // Below API 33 the locale is applied through AppCompatDelegate, which recreates the
        // activity itself.
        if (Build.VERSION.SDK_INT >= 33) {
            // Sets a single-locale list built from the tag.
            context?.getSystemService(LocaleManager::class.java)?.let { localeManager ->
                localeManager.applicationLocales = LocaleList(Locale.forLanguageTag(languageTag))
            }
            // Recreating the activity reloads resources so that the new locale is shown.
            activity?.recreate()
        } else {
            // A single tag is passed here, although forLanguageTags also accepts comma-separated
            // lists.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
        }
    }
}
