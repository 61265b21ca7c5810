package pt.edp.solar.presentation.feature.dashboard.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * This class is a [FragmentPagerAdapter] responsible for rendering the
 * dashboard pages.
 */
class DashboardFragmentPagerAdapter : FragmentPagerAdapter {

    /**
     * fragments and titles are parallel lists, and index i of one belongs to index i of the other.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * With this behaviour only the visible page is resumed, while the other pages stop at STARTED.
     */
    @Suppress("DEPRECATION")
    constructor(fm: FragmentManager) : super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    }

    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    /**
     * Adds a new page to the pager.
     *
     * @param fragment  The fragment that represents the contents of the page.
     * @param title     The title of the added page.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * Removes the page corresponding to a given title from the pager.
     *
     *@param fragment The fragment that represents the contents of the page.
     * @param title The title of the page to be removed.
     */
    fun removeFragment(fragment: Fragment, title: String) {
        // Each list drops its first matching entry separately, so a fragment and title from
        // different pages break the pairing.
        fragments.remove(fragment)
        titles.remove(title)

    }


    /**
     * Clears all the fragments data in the dashboard fragment pager adapter.
     */
    fun clearAllData() {
        this.fragments.clear()
        this.titles.clear()
        notifyDataSetChanged()

    }

    override fun getPageTitle(position: Int): CharSequence {
        return this.titles[position]
    }

    /**
     * Returns the position of the page corresponding to a given title, or -1 if there is none.
     *
     * @param title The title of the searched page.
     */
    fun getPositionFromTitle(title: String): Int {
        // If titles repeat, the first matching page wins.
        return this.titles.indexOf(title)
    }

    /**
     * Returns the fragment that represents the contents of the page corresponding to a given title.
     *
     * @param title The title of the searched page.
     */
    fun getFragmentByTitle(title: String): Fragment? {
        val position = getPositionFromTitle(title)
        if (position != -1)
            return this.fragments[position]

        return null
    }

}
