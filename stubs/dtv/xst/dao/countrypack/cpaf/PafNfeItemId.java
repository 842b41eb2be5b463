// Stand-in for the host's key of PafNfeItem models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PafNfeItemId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private Long sequence;
}
