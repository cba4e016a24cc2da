package app.placeholder;

public final class PlaceholderMarker
{
}
