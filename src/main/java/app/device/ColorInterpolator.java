package app.device;

public class ColorInterpolator
{
    /**
     * Interpolates two colors channel by channel.
     * @param fraction interpolation value, usually between <i>(0.f, 1.f)</i>.
     * @param argb1 starting color
     * @param argb2 ending color
     * @return The interpolated color
     */
    static public int interpolateColor(float fraction, int argb1, int argb2)
    {
        int a1 = (argb1 >> 24 & 0xff);
        int r1 = (argb1 >> 16 & 0xff);
        int g1 = (argb1 >> 8 & 0xff);
        int b1 = (argb1 & 0xff);

        int a2 = (argb2 >> 24 & 0xff);
        int r2 = (argb2 >> 16 & 0xff);
        int g2 = (argb2 >> 8 & 0xff);
        int b2 = (argb2 & 0xff);

        a1 = a1 + (int) (fraction * (a2 - a1));
        r1 = r1 + (int) (fraction * (r2 - r1));
        g1 = g1 + (int) (fraction * (g2 - g1));
        b1 = b1 + (int) (fraction * (b2 - b1));

        return a1 << 24 | r1 << 16 | g1 << 8 | b1;
    }
}
