// Stand-in for the host's clean DTO PafNfeQueue.
package dtv.xst.cleandto.countrypack.cpaf;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.countrypack.csat.PafSatResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueue extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long queueSequence;
    private String environmentId;
    private String tpNf;
    private String seriesId;
    private String nnf;
    private String cuf;
    private String cnf;
    private String usageTypeCode;
    private String transTypeCode;
    private String natop;
    private String indPag;
    private String model;
    private Date issueDate;
    private String saiEntDatetime;
    private String cmunFG;
    private String tpImp;
    private String tpEmis;
    private String finNfe;
    private String procEmi;
    private String verProc;
    private String contDatetime;
    private String contJustification;
    private BigDecimal productAmount;
    private BigDecimal serviceAmount;
    private String icmsBasis;
    private BigDecimal icmsAmount;
    private String icmsStBasis;
    private BigDecimal icmsStAmount;
    private String issBasis;
    private BigDecimal issAmount;
    private BigDecimal iiAmount;
    private BigDecimal pisAmount;
    private BigDecimal cofinsAmount;
    private BigDecimal issPisAmount;
    private BigDecimal issCofinsAmount;
    private BigDecimal discountAmount;
    private BigDecimal freightAmount;
    private BigDecimal insuranceAmount;
    private BigDecimal otherAmount;
    private BigDecimal totalAmount;
    private String infCpl;
    private String protocolo;
    private String cancelationProtocolo;
    private String chaveNfe;
    private String oldchaveNfe;
    private String recibo;
    private String statusCode;
    private String xml;
    private String responseCode;
    private String responseText;
    private String digVal;
    private Date issServiceDate;
    private BigDecimal fcpAmount;
    private BigDecimal fcpSTAmount;
    private BigDecimal fcpSTRetAmount;
    private String vTroco;
    private PafNfeQueueIssuer issuer;
    private PafNfeQueueDestination destination;
    private PafNfeTransType transType;
    private List<PafNfeQueueItem> details = new ArrayList<>();
    private List<PafNfeQueueLog> logEntries = new ArrayList<>();
    private List<PafNfeQueueTrans> transactionRefs = new ArrayList<>();
    private List<PafNfeQueueTender> tenders = new ArrayList<>();
    private List<PafSatResponse> satResponse = new ArrayList<>();
    private List<PafNfeQueueProperty> properties = new ArrayList<>();
}
