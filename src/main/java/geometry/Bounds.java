/*
 * Stores integer box edges and derives widths, heights and centers by subtracting edges.
 */
package geometry;

public class Bounds {

    public int left, top, right, bottom;

    public int leftEdge, topEdge, rightEdge, bottomEdge;



    /**
     * leftEdge 10, right 30: width 20, centerX 20.
     */
    public int centerX(){return leftEdge+width()/2;}
    public int centerY(){return top+height()/2;}
    public int spanY(){return bottomEdge-topEdge;}
    public int width(){return right-leftEdge;}
    public int innerWidth(){return rightEdge-left;}
    public int height(){return bottom-top;}



}
