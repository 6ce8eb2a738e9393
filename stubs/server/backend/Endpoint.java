// A service the app calls by path ("Controller/action").
package backend;

interface Endpoint {
    Reply handle(Call call) throws Exception;
}
