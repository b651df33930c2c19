/*
 * Finds four corner points of a black region in a binary image, starting from a small square box
 * around a seed point. detect widens the box one side at a time (right, bottom, left, top), using
 * hasBlackInRange to test each border line, and repeats the round while any border moved over
 * black. It then cuts diagonally across each corner of the final box with findBlackPointOnLine and
 * returns the four hits, each nudged by one pixel. Running off the image or missing a corner point
 * throws DetectionException.FAILURE.
 */
package app.geometry;

import app.errors.DetectionException;
import app.errors.ImagePoint;
import imageproc.BinaryImage;

public final class QuadDetector {
    public final BinaryImage image;
    public final int width, height, top, bottom, left, right;

    public QuadDetector(BinaryImage image) throws DetectionException {
        // Throughout this class x is bounded by height and y by width, so the default seed puts a
        // 10-pixel box at (height/2, width/2).
        this(image, 10, image.height / 2, image.width / 2);
    }

    public QuadDetector(BinaryImage image, int initSize, int x, int y) throws DetectionException {
        this.image = image;
        this.width = image.width;
        this.height = image.height;
        // Integer halving drops odd remainders, so initSize 11 gives halfSize 5 and a box 10
        // pixels across. For an image 100 wide and 200 high, the default seed gives left 95, right
        // 105, top 45 and bottom 55, which passes the check below.
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        // A box that touches or crosses the image edge fails at construction, so detect always
        // starts inside the image.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.width || this.right >= this.height)
            throw DetectionException.FAILURE;
    }

    /**
     * Both ends of the range are inclusive, and a start greater than end returns false without
     * reading a pixel. With horizontal true, x runs over the range at y = fixed; otherwise y runs
     * over it at x = fixed.
     */
    public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
        int i = start;
        if (horizontal)
            while (i <= end) {
                if (this.image.get(i, fixed))
                    return true;
                i++;
            }
        else
            while (i <= end) {
                if (this.image.get(fixed, i))
                    return true;
                i++;
            }
        return false;
    }

    // Grows a box from the start area until all four borders are white,
    // then looks for one black point near each corner of that box.
    public final ImagePoint[] detect() throws DetectionException {
        // The fields are final, so the growing box lives in these locals and every detect call
        // restarts from the constructor's box.
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean outOfBounds = false;
        boolean foundOnBorder = true;
        boolean foundAny = false;
        boolean foundRight = false;
        boolean foundBottom = false;
        boolean foundLeft = false;
        boolean foundTop = false;

        while (foundOnBorder) {
            foundOnBorder = false;

            boolean rightHasBlack = true;
            // Until a side first meets black it moves over white; after that it moves only while
            // its line holds black, because the found flags persist across rounds. For example, if
            // right starts at 105 and columns 108 to 120 are black, it steps over 105 to 107 and
            // then 108 to 120, and stops at 121, the first white column after black.
            while ((rightHasBlack || !foundRight) && right < this.height) {
                rightHasBlack = hasBlackInRange(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundRight = true;
                    foundOnBorder = true;
                } else if (!foundRight) {
                    right++;
                }
            }
            // Reaching the limit means this side never met black, or never reached a white line
            // after it, inside the image, so the whole search fails.
            if (right >= this.height) {
                outOfBounds = true;
                break;
            }

            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundBottom) && bottom < this.width) {
                bottomHasBlack = hasBlackInRange(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundBottom = true;
                    foundOnBorder = true;
                } else if (!foundBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.width) {
                outOfBounds = true;
                break;
            }

            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundLeft) && left >= 0) {
                leftHasBlack = hasBlackInRange(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundLeft = true;
                    foundOnBorder = true;
                } else if (!foundLeft) {
                    left--;
                }
            }
            if (left < 0) {
                outOfBounds = true;
                break;
            }

            boolean topHasBlack = true;
            while ((topHasBlack || !foundTop) && top >= 0) {
                topHasBlack = hasBlackInRange(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    foundTop = true;
                    foundOnBorder = true;
                } else if (!foundTop) {
                    top--;
                }
            }
            if (top < 0) {
                outOfBounds = true;
                break;
            }

            if (foundOnBorder)
                foundAny = true;
        }

        if (outOfBounds || !foundAny)
            throw DetectionException.FAILURE;

        // The box width caps how far inward each corner search may go.
        int i8 = right - left;

        ImagePoint bottomLeft = null;
        // For bottom-left with i = 1 the line runs from (left, bottom - 1) to (left + 1, bottom).
        // Each larger i moves the cut one pixel further into the box, so the first hit is the
        // black point nearest that corner along these diagonals.
        for (int i = 1; bottomLeft == null && i < i8; i++)
            bottomLeft = findBlackPointOnLine(left, bottom - i, left + i, bottom);

        if (bottomLeft == null)
            throw DetectionException.FAILURE;

        ImagePoint topLeft = null;
        for (int i = 1; topLeft == null && i < i8; i++)
            topLeft = findBlackPointOnLine(left, top + i, left + i, top);

        if (topLeft == null)
            throw DetectionException.FAILURE;

        ImagePoint topRight = null;
        for (int i = 1; topRight == null && i < i8; i++)
            topRight = findBlackPointOnLine(right, top + i, right - i, top);

        if (topRight == null)
            throw DetectionException.FAILURE;

        ImagePoint bottomRight = null;
        for (int i = 1; bottomRight == null && i < i8; i++)
            bottomRight = findBlackPointOnLine(right, bottom - i, right - i, bottom);

        if (bottomRight == null)
            throw DetectionException.FAILURE;

        float f1 = bottomRight.x;
        float f2 = bottomLeft.x;
        float f3 = topRight.x;
        float f4 = topLeft.x;
        float f5 = bottomRight.y;
        float f6 = bottomLeft.y;
        float f7 = topRight.y;
        float f8 = topLeft.y;
        // Points come back in the order top-left, bottom-left, top-right, bottom-right. Which set
        // of ±1 offsets applies depends on whether the bottom-right x is below height/2; in the
        // first branch, for example, top-left becomes (x - 1, y + 1).
        return (f1 < this.height / 2.0F) ? new ImagePoint[] { new ImagePoint(
                    f4 - 1.0F, f8 + 1.0F), new ImagePoint(f2 + 1.0F, f6 + 1.0F), new ImagePoint(f3 - 1.0F, f7 - 1.0F), new ImagePoint(f1 + 1.0F, f5 - 1.0F) }
                : new ImagePoint[] { new ImagePoint(
                    f4 + 1.0F, f8 + 1.0F), new ImagePoint(f2 + 1.0F, f6 - 1.0F), new ImagePoint(f3 - 1.0F, f7 + 1.0F), new ImagePoint(f1 - 1.0F, f5 - 1.0F) };
    }

    // Walks from (fromX, fromY) towards (toX, toY) and returns the first black point, or null.
    public final ImagePoint findBlackPointOnLine(float fromX, float fromY, float toX, float toY) {
        float dx = fromX - toX;
        float dy = fromY - toY;
        // Samples run for i = 0 to distance - 1, so the start point is checked and the end point
        // is not. From (10, 20) to (11, 21), the distance is round(1.41) = 1, so only (10, 20) is
        // read.
        int distance = IntMath.round((float) Math.sqrt(dy * dy + dx * dx));
        float stepX = (toX - fromX) / distance;
        float stepY = (toY - fromY) / distance;
        for (int i = 0; i < distance; i++) {
            int x = IntMath.round(i * stepX + fromX);
            int y = IntMath.round(i * stepY + fromY);
            if (this.image.get(x, y))
                return new ImagePoint(x, y);
        }
        return null;
    }
}
