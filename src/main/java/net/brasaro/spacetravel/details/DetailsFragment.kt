/*
 * Inflates the details layout through view binding and keeps the binding only between onCreateView
 * and onDestroyView. newInstance puts the navigation params into the arguments under a fixed key.
 */
package net.brasaro.spacetravel.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.spacetravel.databinding.DetailsBinding

class DetailsFragment : Fragment() {

    private var _binding: DetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        fun newInstance(params: SpaceTravelDetailsNavigationParams) = DetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("space_travel_details_nav_params", params)
            }
        }
    }
}
