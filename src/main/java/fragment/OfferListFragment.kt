package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerix.mone.task.adapter.CplInfoAdapter
import com.zenlerix.mone.task.bean.EventInfo
import com.zenlerix.mone.task.databinding.FragmentlPageCpBinding

/** A tab of a CPL offer's detail screen: the offer's event groups with their steps, set by [setDatas] before the tab shows. */
class OfferListFragment : Fragment() {

    private var binding: FragmentlPageCpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentlPageCpBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = binding?.recyclerView ?: return
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = CplInfoAdapter(requireActivity(), datas.toMutableList(), no)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private var datas: List<EventInfo> = emptyList()
        private var no: String = ""

        fun setDatas(list: List<EventInfo>, offerNo: String) {
            datas = list
            no = offerNo
        }
    }
}
