// Stand-in for the host's key of Shift models.
package dtv.xst.dao.sch;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShiftId implements IObjectId {

    private Long organizationId;
    private String shiftId;
}
