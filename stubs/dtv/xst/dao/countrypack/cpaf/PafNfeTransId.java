// Stand-in for the host's key of PafNfeTrans models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class PafNfeTransId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String model;
    private Date businessDate;
    private String transactionWorkstationId;
    private Long transactionSequence;
}
