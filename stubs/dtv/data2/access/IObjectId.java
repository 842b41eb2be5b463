// Stand-in for the host's data layer: the key of a data model.
package dtv.data2.access;

public interface IObjectId {
}
