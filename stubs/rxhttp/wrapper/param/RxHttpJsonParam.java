// Stand-in for the generated RxHttpJsonParam: the request that RxHttp.postJson(url) starts.
package rxhttp.wrapper.param;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    RxHttpJsonParam(Param param) {
        super(param);
    }
}
