/*
 * Shows a contact screen whose buttons hand fixed map locations, phone numbers and a web page to
 * other apps through implicit intents, and whose form sends a comment. The binding is inflated in
 * onCreateView and wired up only in onViewCreated through init, so listeners attach after the
 * views exist. The send button checks three fields in order, then observes the result of
 * HomeViewModel.sendComment with the view lifecycle owner, switching the button's progress state
 * and clearing the form on success.
 */
package com.obrelio.taffaqqoh.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obrelio.taffaqqoh.R
import com.obrelio.taffaqqoh.databinding.FragmentContactUsBinding
import com.obrelio.taffaqqoh.model.NetworkResult
import com.obrelio.taffaqqoh.util.toast
import com.obrelio.taffaqqoh.vm.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    lateinit var binding: FragmentContactUsBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but is not
     * shared with the hosting activity.
     */
    private val homeViewModel:HomeViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }
    private fun init(){

        //add the scroll view to app bar
        binding.appbar.scrollView = binding.nested

        //add some listener
        binding.firstAddressOnMapBtn.setOnClickListener {
                 // geo URIs need ASCII digits and a dot as decimal separator
                 String.format(
                        Locale.US,
                        "geo:%f,%f",
                        34.6441630885354,
                        50.884303437133326
                )
                .let {
                    // Launched through requireContext(), while the dial and browser buttons call
                    // the fragment's own startActivity; both need the fragment to be attached.
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).also {
                            it1 ->
                        requireContext().startActivity(it1)
                    }
                }
        }
        binding.secondAddressOnMap.setOnClickListener {
            String.format(
                Locale.US,
                "geo:%f,%f",
                34.63338927231039, 50.88557597669418
            )
                .let {
                    Intent(Intent.ACTION_VIEW, Uri.parse(it)).also {
                            it1 ->
                        requireContext().startActivity(it1)
                    }
                }
        }
        binding.firstNumberBtn.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:" + "5550100001")
            }.also {
                startActivity(it)
            }
        }
        binding.secondNumberBtn.setOnClickListener {
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:" + "5550100002")
            }.also {
                startActivity(it)
            }
        }
        binding.openBrowser.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://contact.example/")))
        }
        binding.sendBtn.setOnClickListener {
            // A missing EditText and empty text both count as empty, but whitespace-only input
            // passes. Checking stops at the first empty field, so only that field shows an error,
            // and each field that passes has its old error cleared.
            if (binding.name.editText?.text.isNullOrEmpty()){
                binding.name.error = getString(R.string.name_require)
                return@setOnClickListener
            }else{
                binding.name.error = null
            }
            if (binding.email.editText?.text.isNullOrEmpty()){
                binding.email.error = getString(R.string.email_require)
                return@setOnClickListener
            }else{
                binding.email.error = null
            }
            if (binding.text.editText?.text.isNullOrEmpty()){
                binding.text.error = getString(R.string.text_require)
                return@setOnClickListener
            }else{
                binding.text.error = null
            }
            //send comment
            homeViewModel.sendComment(
                binding.name.editText?.text.toString(),
                binding.email.editText?.text.toString(),
                binding.text.editText?.text.toString(),
            ).observe(viewLifecycleOwner){
                // Loading turns the button's progress on; Error and Success both turn it off
                // before showing their message.
                when(it){
                    is NetworkResult.Error -> {
                        binding.sendBtn.setEnableProgress(false)
                        toast(requireContext(),getString(R.string.erro_in_comment))
                    }
                    is NetworkResult.Loading -> binding.sendBtn.setEnableProgress(true)
                    is NetworkResult.Success -> {
                        binding.sendBtn.setEnableProgress(false)
                        // The form is cleared only after Success, so a failed send keeps the text
                        // for another try.
                        binding.name.editText?.setText("")
                        binding.email.editText?.setText("")
                        binding.text.editText?.setText("")
                        toast(requireContext(),getString(R.string.message_send))
                    }
                }
            }
        }
    }
}
