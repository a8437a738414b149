/*
 * An MVP list fragment: it asks HomeMusicPresenter for the audio list of the id passed in its
 * arguments, then shows the result in a one-column grid. Results arrive through getSuccessful,
 * which builds a new MusicAdapter, and errors arrive through getMessage as toasts.
 */
package cn.torretia.newmymvpkotlin.fragment

import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.MusicAdapter
import cn.torretia.newmymvpkotlin.base.BaseMVPFragment
import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.databinding.FragmentMusicBinding
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.presenter.HomeMusicPresenter
import cn.torretia.newmymvpkotlin.tool.ToastShow

class MusicFragment : BaseMVPFragment<FragmentMusicBinding,List<SleepAudio>,HomeMusicPresenter>() {
    //列表id
    private var listId = 0
    override fun initData() {
        if(arguments!=null){
            // getInt returns 0 when the key is absent, so a missing id requests list 0.
            listId = arguments!!.getInt("id")
        }
        //获取网络数据
        presenter.startGetData(listId)
        binding.rvFFMusicList.layoutManager = GridLayoutManager(context, 1)
        // Adds 40 of spacing on two sides of each item through the decoration's second and fourth
        // arguments.
        binding.rvFFMusicList.addItemDecoration(MyItemDecoration(0,40,0,40))
    }

    override fun initOnclick() {}
    override fun getMessage(message: String) {
        ToastShow.showToast(message)
    }

    override fun getSuccessful(data: List<SleepAudio>) {
        // A result that arrives after the fragment is finished is dropped, so a gone binding is
        // never touched.
        if(isFinish())return
        binding.rvFFMusicList.adapter = MusicAdapter(data)
    }

}
