// Stand-in for the face/OCR SDK's FlowState: the step a verification is at (only the one the app names).
package face;

public enum FlowState {
    INIT
}
