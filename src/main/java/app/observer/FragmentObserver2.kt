/*
 * Updates a fragment's UI from LiveData values, with the status code choosing both the fragment
 * type and how the value is read. For status 0, 2 and any other code, the value is a unit index.
 * The unit name at that index is split on spaces, empty tokens are dropped, and the first two
 * tokens fill two text views. For status 1, the value is a list of createTime strings, and
 * matching history entries are removed from the view model with the adapter told about each
 * removal.
 */
package app.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.sylenor.xiaodong.fragment.BaseFragment
import com.sylenor.xiaodong.fragment.MainFragment
import com.sylenor.xiaodong.fragment.TimeFragment
import com.sylenor.xiaodong.fragment.VolumeFragment

/**
 * mObject must match the status: 0 needs a BaseFragment, 1 a MainFragment, 2 a TimeFragment, and
 * any other value a VolumeFragment, or the cast throws.
 */
class FragmentObserver2(private val mObject: Fragment, private val status: Int) : Observer<Any?> {
    override fun onChanged(any:Any?) {
        when(status){
            0->{
                val unitIndex = any as Int
                 val mFragment : BaseFragment = mObject as BaseFragment
                val defaultIndex= BaseFragment.defaultType


                // For example, "km  kilometre" splits into ["km", "", "kilometre"], and the filter
                // below keeps ["km", "kilometre"]; a name with fewer than two non-empty tokens
                // makes the index 1 read throw.
                val units = mFragment.getViewModel().getUnitNames()[unitIndex].split(" ")

                val tempArray = arrayListOf<String>()
                for(i in units){
                    if(i != ""){
                        tempArray.add(i)
                    }
                }

                mFragment.binding.tvSwitch.text = tempArray[0]

                mFragment.binding.tvText.text = tempArray[1]
            }
            1->{
                val proArray = any as ArrayList<String>
                 val mFragment : MainFragment = mObject as MainFragment
                val defaultIndex= MainFragment.defaultIndex

                // nextIndex is read before next(), so index is the current position of the entity
                // being returned; earlier removals have already shifted both the list and the
                // adapter, so the two stay in step.
                val iterator = mFragment.viewModel.historyEntities.listIterator()
                while (iterator.hasNext()){
                    var index = iterator.nextIndex()
                    val entity = iterator.next()
                    for(i in proArray){
                        if(i == entity.createTime.toString()){
                            iterator.remove()
                            mFragment.adapter.notifyItemRemoved(index)
                            mFragment.binding.recyclerView.scrollToPosition(mFragment.adapter.data.size)
                        }
                    }
                }

                mFragment.viewModel.historyEntities.forEachIndexed { index, historyEntity ->

                }
            }
            2->{

                val unitIndex = any as Int

                val mFragment : TimeFragment = mObject as TimeFragment
                val defaultState = TimeFragment.DEFAULT_STATE

                val units = mFragment.getViewModel().getUnitNames()[unitIndex].split(" ")
                val tempArray = arrayListOf<String>()
                for(i in units){
                    if(i != ""){
                        tempArray.add(i)
                    }
                }

                mFragment.binding.tvResultSwitch.text = tempArray[0]

                mFragment.binding.tvResultText.text = tempArray[1]
            }
            else->{

                val unitIndex = any as Int

                val mFragment : VolumeFragment = mObject as VolumeFragment
                val defaultIndex = VolumeFragment.DEFAULT_INDEX
                val units = mFragment.getViewModel().getUnitNames()[unitIndex].split(" ")
                val tempArray = arrayListOf<String>()
                for(i in units){
                    if(i != ""){
                        tempArray.add(i)
                    }
                }

                mFragment.binding.tvResultSwitch.text = tempArray[0]

                mFragment.binding.tvResultText.text = tempArray[1]
            }
        }
    }
}
