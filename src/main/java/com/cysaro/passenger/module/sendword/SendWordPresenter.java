/*
 * Loads tags for a car type, converts each tag entity into a TagVO and hands the whole list to the
 * view, and also reads or stores a word string through the same TagRepository. Call setCarType
 * before subscribe, because subscribe passes the stored mCarType to getTag; if it was never set,
 * null is passed. Both read streams are added to the shared mSubscriptions so the inherited
 * unsubscribe can release them.
 */
package com.cysaro.passenger.module.sendword;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.module.vo.TagVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

import rx.Observable;

public class SendWordPresenter extends BasePresenter implements SendWordContract.Presenter {

    private SendWordContract.View mView;
    private final TagRepository mTagRepository;

    private CarType mCarType;

    @Inject
    public SendWordPresenter(TagRepository tagRepository, SendWordContract.View view) {
        mView = view;
        mTagRepository = tagRepository;
    }

    @Override
    public void subscribe() {
        // Flattens the repository's tag list, maps each entity to a TagVO and gathers them again
        // with toList, so the view gets one complete list per emission; the loading view wraps the
        // stream and any error goes to showNetworkError instead of setList.
        mSubscriptions.add(mTagRepository.getTag(mCarType)
                .flatMapIterable(tagEntities -> tagEntities)
                .map(tagEntity -> TagVO.createFrom(tagEntity))
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(tagVOs -> mView.setList(tagVOs), e -> showNetworkError(e, R.string.network_error, mView)));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void setCarType(CarType type) {
        mCarType = type;
    }

    @Override
    public void saveWords(String words) {
        // The repository is called directly and nothing is added to mSubscriptions here.
        mTagRepository.saveWords(words);
    }

    @Override
    public void getWords() {
        // An empty result is turned into a "no word" error so the view gets cleared
        mSubscriptions.add(mTagRepository.getWords()
                .compose(RxUtil.applySchedulers())
                .switchIfEmpty(Observable.error(new Throwable("no word")))
                .subscribe(words -> mView.setWords(words), e -> {
                    // Any other error is ignored, so the view keeps its current words; only the
                    // sentinel message clears them.
                    if ("no word".equals(e.getMessage())) {
                        mView.setWords(null);
                    }
                }));
    }
}
