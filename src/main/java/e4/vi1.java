package e4;

public interface vi1 {
    void onResult(Object obj);
}
