/*
 * Immutable shape path model holding a name, an index, a path type and a closed flag.
 * createContent turns it into a ShapeContent that is bound to the given host and layer.
 */
package shape;

import androidx.core.graphics.Il1ILl_2;

import host.Host;
import host.Frame;

import layer.Layer;

import app.text2.TextBuilder;

public class ShapePath implements CenterHelper {
   public final model.PathType pathType;
   public final boolean closed;
   public final String name;
   public final int index;

   public ShapePath(String name, int index, model.PathType pathType, boolean closed) {
      this.name = name;
      this.index = index;
      this.pathType = pathType;
      this.closed = closed;
   }

   @Override
   public String toString() {
      // Builds "ShapePath{name=<name>, index=" here; the helper call then receives the builder,
      // the index and the closing brace.
      StringBuilder builder = TextBuilder.create("ShapePath{name=");
      builder.append(this.name);
      builder.append(", index=");
      return Il1ILl_2.丨1(builder, this.index, '}');
   }

   public String getName() {
      return this.name;
   }

   public boolean isClosed() {
      return this.closed;
   }

   @Override
   public content.Content createContent(Host host, Frame frame, Layer layer) {
      // Each call creates a new ShapeContent that refers back to this path.
      return new content.ShapeContent(host, layer, this);
   }

   public model.PathType getPathType() {
      return this.pathType;
   }
}
