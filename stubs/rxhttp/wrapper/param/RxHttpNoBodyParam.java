// Stand-in for the generated RxHttpNoBodyParam: the request that RxHttp.get(url) starts.
package rxhttp.wrapper.param;

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
