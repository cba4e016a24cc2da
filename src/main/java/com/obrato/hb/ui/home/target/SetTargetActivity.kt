/*
 * Runs a multi-screen wizard that fills one shared TargetWeightParam and submits it through
 * HealthApiService. onCreate puts the first fragment in content_fl. Each fragment reports back
 * through onDone, which hides the visible fragment, adds the next one in a back-stack transaction
 * and advances currentStep. onBackPressed pops that transaction and moves currentStep back, or
 * finishes the activity on the first screen. currentStep names the step the next onDone will open,
 * not the one on screen, so the two methods must change it in matching pairs.
 */
package com.obrato.hb.ui.home.target

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.callback.SimpleCallback
import app.calendar2.PopupStateStore
import app.calendar2.showToast
import app.health.HealthApiService
import welreTo.AppSetup
import app.text2.booleanOrFalse
import app.text2.setOnDebouncedClickListener
import app.verify.AdLauncher
import com.obrato.hb.R
import com.obrato.hb.databinding.ActivitySetTargetBinding
import com.obrato.hb.net.TargetWeightParam
import com.obrato.hb.ui.main.HBMainActivity
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

/**
 * Implements SimpleCallback so that every step fragment can hand control back through onDone.
 */
class SetTargetActivity : BindingActivity<ActivitySetTargetBinding>(), SimpleCallback{

    /**
     * Kept so that onDone can hide the previous step and onBackPressed can reach its fragment
     * manager; a new instance replaces each one whenever its step is opened again.
     */
    private var setFragment: ItemTargetSetFragment? = null
    private var timeFragment: ItemTargetTimeFragment? = null
    private var thingFragment: ItemTargetThingFragment? = null
    private var confidenceFragment: ItemTargetConfidenceFragment? = null
    private var sloganFragment: ItemTargetSloganFragment? = null
    private var notificationFragment: ItemTargetNotificationFragment? = null
    private var animFragment: ItemTargetAnimFragment? = null
    /**
     * Shared by beginFragmentTransaction, setFragmentAnimations and the add/hide calls in onDone;
     * it must be begun before the animations are set, or the non-null assertion in
     * setFragmentAnimations throws.
     */
    private var transaction: FragmentTransaction? = null
    /**
     * The step the next onDone will open: 0 while the first fragment shows, and 6 once the last
     * fragment shows and onDone submits.
     */
    private var currentStep = 0
    /**
     * Step codes in wizard order; each name is one ahead of the fragment on screen, e.g. at
     * stepThing the time fragment is visible.
     */
    private val stepTime = 0
    private val stepThing = 1
    private val stepConfidence = 2
    private val stepSlogan = 3
    private val stepNotification = 4
    private val stepAnim = 5
    private val stepSubmit = 6
    /**
     * Overwritten from the "editMode" intent extra in onCreate, which gives false when the extra
     * is absent, so the initial true does not last past onCreate.
     */
    var editMode: Boolean = true
    /**
     * One instance is handed to every step fragment and finally sent to setTargetWeight, so
     * whatever the fragments store in it is what gets submitted.
     */
    val weightParam = TargetWeightParam()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnDebouncedClickListener {
           onBackPressed()
        }

        editMode = intent.getBooleanExtra("editMode", false)
        setFragment = ItemTargetSetFragment()
        weightParam.isEditMode = editMode
        setFragment?.nextListener = this
        setFragment?.targetParam =weightParam

        beginFragmentTransaction()
        // The first screen also goes on the back stack, without custom animations; onBackPressed
        // finishes the activity instead of popping it.
        transaction?.add(R.id.content_fl, setFragment!!,"ItemTargetSetFragment")?.addToBackStack(null)?.commit()
        currentStep = stepTime

        showFirstTimeTip()
        // Replacing a running target: the rules are accepted first, or the screen closes.
        if (editMode) RuleTipsDialog.newInstance {}.showDialog(supportFragmentManager)
    }

    // Shows the next step's fragment on top of the current one; the last step submits the target.
    override fun onDone() {
        // Each branch wires a new fragment to this callback and to weightParam, hides the previous
        // fragment without removing it so its state stays, and adds the new one, all in one
        // back-stack entry so that a single pop reverses it.
        if(currentStep==stepTime){
            timeFragment = ItemTargetTimeFragment()
            timeFragment?.listener = this
            timeFragment?.params = weightParam
            beginFragmentTransaction()
            setFragmentAnimations()
            setFragment?.let {
                transaction?.hide(setFragment!!)
            }
            transaction?.add(R.id.content_fl, timeFragment!!,"ItemTargetTimeFragment")?.addToBackStack(null)?.commit()
            currentStep = stepThing

        }else if(currentStep==stepThing){
            thingFragment = ItemTargetThingFragment()
            thingFragment?.listener = this
            thingFragment?.param = weightParam

            beginFragmentTransaction()
            setFragmentAnimations()
            timeFragment?.let {
                transaction?.hide(timeFragment!!)
            }

            transaction?.add(R.id.content_fl, thingFragment!!,"ItemTargetThingFragment")?.addToBackStack(
                null)?.commit()

            currentStep = stepConfidence
        }else if(currentStep==stepConfidence){
           confidenceFragment = ItemTargetConfidenceFragment()
            confidenceFragment?.confidenceListener =this
            confidenceFragment?.weightParam =weightParam

            beginFragmentTransaction()
            setFragmentAnimations()
            thingFragment?.let {
                transaction?.hide(thingFragment!!)
            }

            transaction?.add(R.id.content_fl, confidenceFragment!!,"ItemTargetConfidenceFragment")?.addToBackStack(
                null)?.commit()
            currentStep = stepSlogan
        }else if(currentStep==stepSlogan){
            sloganFragment = ItemTargetSloganFragment()
            sloganFragment?.listener = this
            sloganFragment?.targetWeightParam = weightParam

            beginFragmentTransaction()
            setFragmentAnimations()
            confidenceFragment?.let {
                transaction?.hide(confidenceFragment!!)
            }
            transaction?.add(R.id.content_fl, sloganFragment!!,"ItemTargetSloganFragment")?.addToBackStack(
                null)?.commit()
            currentStep = stepNotification
        }else if(currentStep==stepNotification){
            notificationFragment = ItemTargetNotificationFragment()
            notificationFragment?.listener = this
            notificationFragment?.targetWeightParam = weightParam

            beginFragmentTransaction()
            setFragmentAnimations()
            sloganFragment?.let {
                transaction?.hide(sloganFragment!!)
            }
            transaction?.add(R.id.content_fl, notificationFragment!!,
                "ItemTargetNotificationFragment")?.addToBackStack(null)?.commit()
            currentStep = stepAnim
        }else if(currentStep==stepAnim){
            animFragment = ItemTargetAnimFragment()
            animFragment?.listener = this
            animFragment?.param = weightParam

            beginFragmentTransaction()
            setFragmentAnimations()
            notificationFragment?.let {
                transaction?.hide(notificationFragment!!)
            }

            transaction?.add(R.id.content_fl, animFragment!!,
                "ItemTargetNotificationFragment")?.addToBackStack(null)?.commit()

            currentStep = stepSubmit
        }else if(currentStep==stepSubmit){
            // Tied to the activity lifecycle, so the request is cancelled if the screen is
            // destroyed first; currentStep stays at stepSubmit, so another onDone sends the
            // request again.
            lifecycleScope.launch {
                // Only a true result, through booleanOrFalse, leads to the toast and the
                // navigation; otherwise nothing happens here, and on success this activity stays
                // open under HBMainActivity.
                if (HealthApiService.setTargetWeight(weightParam).booleanOrFalse()){
                   this@SetTargetActivity.showToast("添加成功！")
                    this@SetTargetActivity.startActivity(Intent(this@SetTargetActivity, HBMainActivity::class.java))
                }
            }
        }
    }

    /**
     * Must follow beginFragmentTransaction and come before add/hide; the pop animations play when
     * onBackPressed pops this entry.
     */
    fun setFragmentAnimations() {
        transaction!!.setCustomAnimations(
            R.anim.fragment_enter,
            R.anim.fragment_exit,
            R.anim.fragment_pop_enter,
            R.anim.fragment_pop_exit
        )
    }

    // Shows an ad on entering this screen when the popup store allows it, then records it.
    fun showFirstTimeTip() {
        if (!PopupStateStore.wasShown(SetTargetActivity::class.java.simpleName)) {
            AdLauncher.showAd(this,AppSetup.provider.deviceName)
            PopupStateStore.markShown(SetTargetActivity::class.java.simpleName)
        }
    }

    /**
     * Undoes one onDone: the fragment on screen was added by the previous step, so its manager
     * pops that entry and currentStep moves back by one; e.g. at stepSlogan the confidence
     * fragment shows, and the pop removes it, shows the thing fragment again and sets
     * stepConfidence.
     */
    override fun onBackPressed() {
        // On the first screen the activity closes rather than popping the entry of the set
        // fragment.
        if(currentStep==stepTime){
            finish()
        }else if(currentStep==stepThing){
            timeFragment?.let {
                // fragmentManager is null when the fragment is not attached; then, as when no
                // fragment exists, the whole activity finishes instead of popping.
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepTime
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }else if(currentStep==stepConfidence){
            thingFragment?.let {
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepThing
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }else if(currentStep==stepSlogan){
            confidenceFragment?.let {
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepConfidence
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }else if(currentStep==stepNotification){
            sloganFragment?.let {
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepSlogan
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }else if(currentStep==stepAnim){
            notificationFragment?.let {
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepNotification
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }else if(currentStep==stepSubmit){
            animFragment?.let {
                if (it.fragmentManager!=null){
                    it.requireFragmentManager().popBackStack()
                    currentStep = stepAnim
                }else{
                    finish()
                }
            }?:run {
                finish()
            }
        }
    }

    /**
     * Starts a fresh transaction on every call, since a committed FragmentTransaction cannot be
     * committed again.
     */
    fun beginFragmentTransaction() {
        transaction = supportFragmentManager.beginTransaction()
    }

}
