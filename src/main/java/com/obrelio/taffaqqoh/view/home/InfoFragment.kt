/*
 * Inflates its layout with view binding, then in onViewCreated titles and tints the app bar and
 * fills the list. Both entries are fixed string-resource pairs, so nothing is loaded.
 */
package com.obrelio.taffaqqoh.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentInfoBinding

/**
 * Biography screen: each entry shows its title, and a tap expands or collapses its text.
 */
class InfoFragment : Fragment() {

    private lateinit var binding: FragmentInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False because the fragment manager adds the returned root to the container itself.
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar()
        setupRcv()
    }

    private fun setupAppbar() {
        binding.appbar.title = getString(R.string.biography)
        binding.appbar.setStatusColor(requireActivity())
        // Runs before setupRcv, so the app bar receives the list before its layout manager and
        // adapter are set.
        binding.appbar.scrollView = binding.rcv
    }

    private fun setupRcv() {
        val biographyAdapter = BiographyAdapter()
        // Each pair is title to body, and this order is the order shown on screen.
        biographyAdapter.submitList(
            listOf(
                getString(R.string.biography) to getString(R.string.description),
                getString(R.string._abstract) to getString(R.string.sample_long_text)
            )
        )
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = biographyAdapter
    }
}
