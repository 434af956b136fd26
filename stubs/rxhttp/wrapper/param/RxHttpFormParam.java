// Stand-in for the generated RxHttpFormParam: the request that RxHttp.postForm(url) starts.
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    RxHttpFormParam(Param param) {
        super(param);
    }
}
