/*
 * Lets the user pick one of the houses known to houseManager and hands that choice back to the
 * screen that launched it. iniViews fills a vertical list with the houses, sorted by name with the
 * default house first, and registers this activity as the click listener. A click puts the house
 * id on the intent and finishes. The back arrow finishes without setting a result.
 */
package pt.edp.solar.presentation.feature.dashboard

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import pt.com.calrozo.solar.remote.model.dto.aws.HouseDTO
import pt.edp.solar.R
import pt.edp.solar.presentation.feature.dashboard.adapters.OnPickHousesRecyclerViewItemClickListener
import pt.edp.solar.presentation.feature.dashboard.adapters.PickHousesAdapter

@AndroidEntryPoint
class HouseListActivity : Hilt_HouseListActivity(), OnPickHousesRecyclerViewItemClickListener {

    private var mNumberOfPlaces: TextView? = null
    private var mNumberOfPlacesText: TextView? = null
    private var mBackButton: ImageView? = null

    var mSpinnerContainer: FrameLayout? = null
    var mProgressSpinner: ProgressBar? = null

    private var finishLoading = false


    override fun getTag(): String {
        return ""
    }

    override fun getAnalyticsScreenName(): String {
        return ""
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_house_list
    }

    override fun overridePendingTransition(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iniViews()

    }
    private fun iniViews() {

        mBackButton = findViewById(R.id.back_arrow)
        mBackButton?.setOnClickListener { finish() }

        mSpinnerContainer = findViewById(R.id.spinner_container)
        mProgressSpinner = findViewById(R.id.progress_spinner)

        val houses = houseManager.getHouses()
        // Sorted by name, with the default house moved to the top
        val housesList = houses.sortedBy { house -> house.name.toString() }.toMutableList()
        val defaultHouse = houseManager.getDefaultHouse()
        // remove drops only the first entry equal to the default house; if none matches, nothing
        // is removed and the default is still inserted at the top, e.g. houses A, B, C with
        // default C give C, A, B.
        housesList.remove(defaultHouse)
        // getDefaultHouse must not return null here, or the !! throws during onCreate.
        housesList.add(0, defaultHouse!!)

        val recyclerview = findViewById<RecyclerView>(R.id.houses_recycler_view)
        val adapter = PickHousesAdapter(this, housesList, houseManager)
        adapter.setOnItemClickListener(this)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview?.layoutManager = layoutManager
        recyclerview.adapter = adapter

        mNumberOfPlaces = findViewById(R.id.places_number)
        // The count is taken from the unsorted source list, not from the list given to the
        // adapter.
        mNumberOfPlaces!!.text = houses.size.toString()
    }

    override fun onRecyclerViewItemClicked(position: Int, house: HouseDTO) {
        // The launching intent is reused as the result, so its extras go back too; 1 is not
        // RESULT_OK (-1), so the caller must check for code 1 to read houseId.
        val returnIntent = intent
        returnIntent.putExtra("houseId", house.houseId)
        setResult(1, returnIntent)
        finish()

    }
}
