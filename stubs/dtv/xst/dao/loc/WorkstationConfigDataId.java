// Stand-in for the host's key of WorkstationConfigData models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkstationConfigDataId implements IObjectId {
}
