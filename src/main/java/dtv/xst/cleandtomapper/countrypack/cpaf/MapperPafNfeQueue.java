/*
 * Converts an NF-e queue record between its clean DTO form and its persistent model form, in both
 * directions. The conversion covers three optional one-to-one parts and six child collections, and
 * each part has its own singleton mapper. DTO to model works in steps: it resolves a composite id,
 * obtains a model when the caller gave none, and lets the base class map shared state. It then
 * copies every scalar straight into the backing DAO and rebuilds each collection, reusing existing
 * child models that match by object id. Model to DTO copies the DAO scalars back and builds new
 * DTO lists from the model's collections.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueue;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueDestination;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueIssuer;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueItem;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueLog;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueProperty;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTender;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueTrans;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeTransType;
import dtv.xst.cleandto.countrypack.csat.PafSatResponse;
import dtv.xst.cleandtomapper.countrypack.csat.MapperPafSatResponse;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueIssuer;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueItem;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTender;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueTrans;
import dtv.xst.dao.countrypack.cpaf.IPafNfeTransType;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueItemId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTenderId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueTransId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDAO;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Stateless mapper, so the single shared instance from getInstance can serve every caller; all
 * per-call data travels in method arguments.
 */
public class MapperPafNfeQueue extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it starts empty and is filled on the first getInstance call.
    */
   private static AtomicReference<MapperPafNfeQueue> ATOMICINSTANCE = new AtomicReference<MapperPafNfeQueue>();

   /**
    * Lazy, lock-free singleton. Two threads may both see null and each build a mapper, but only
    * one compareAndSet succeeds.
    */
   public static MapperPafNfeQueue getInstance() {
      MapperPafNfeQueue mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperPafNfeQueue();
         // The thread that lost the race discards its own instance and returns the winner's, so
         // every caller ends up with the same object.
         if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Builds the four-part composite key from the DTO alone; it does not look anything up. The
    * values are passed through as they are.
    */
   public PafNfeQueueId createModelId(PafNfeQueue argDto) throws java.lang.Exception {
      PafNfeQueueId id = new PafNfeQueueId();
      id.setOrganizationId(argDto.getOrganizationId());
      
      id.setRetailLocationId(argDto.getRetailLocationId());
      
      id.setWorkstationId(argDto.getWorkstationId());
      
      id.setQueueSequence(argDto.getQueueSequence());
      
      return id;
   }

   /**
    * Convenience form for callers that have no model or id. The id is derived from the DTO, and
    * the model comes from procureModel.
    */
   public IPafNfeQueue dtoToModel(PafNfeQueue argDto) throws java.lang.Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Public entry point that delegates to the protected implementation, which subclasses can
    * override.
    */
   public IPafNfeQueue dtoToModel(PafNfeQueue argDto, IPafNfeQueue argModel, PafNfeQueueId argModelId) throws java.lang.Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IPafNfeQueue dtoToModelImpl(PafNfeQueue argDto, IPafNfeQueue argModel, PafNfeQueueId argModelId) throws java.lang.Exception {
      // A null DTO yields null and does not touch any model.
      if(argDto == null) {return null;}
      
      // A caller-supplied id takes priority over one derived from the DTO. It is used for
      // procureModel and the superclass call, while the DAO key fields below are still copied from
      // the DTO.
      PafNfeQueueId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if(argModel == null) {
         // Procures a model only when none was passed in. When one is passed, it is updated in
         // place and returned.
         argModel = (IPafNfeQueue) procureModel(modelId, IPafNfeQueue.class);
      }
      // Base-class mapping runs first, before any field of this type is written.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires the model to be an IDataModelImpl backed by a PafNfeQueueDAO; any other
      // implementation fails with a ClassCastException here.
      PafNfeQueueDAO theDao = (PafNfeQueueDAO) ((IDataModelImpl)argModel).getDAO();
      
      // Scalars are written straight to the DAO rather than through the model interface. Each DTO
      // value, null included, is passed to its setter unchanged.
      theDao.setOrganizationId(argDto.getOrganizationId());
      
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      
      theDao.setWorkstationId(argDto.getWorkstationId());
      
      theDao.setQueueSequence(argDto.getQueueSequence());
      
      theDao.setEnvironmentId(argDto.getEnvironmentId());
      
      theDao.setTpNf(argDto.getTpNf());
      
      theDao.setSeriesId(argDto.getSeriesId());
      
      theDao.setNnf(argDto.getNnf());
      
      theDao.setCuf(argDto.getCuf());
      
      theDao.setCnf(argDto.getCnf());
      
      theDao.setUsageTypeCode(argDto.getUsageTypeCode());
      
      theDao.setTransTypeCode(argDto.getTransTypeCode());
      
      theDao.setNatop(argDto.getNatop());
      
      theDao.setIndPag(argDto.getIndPag());
      
      theDao.setModel(argDto.getModel());
      
      theDao.setIssueDate(argDto.getIssueDate());
      
      theDao.setSaiEntDatetime(argDto.getSaiEntDatetime());
      
      theDao.setCmunFG(argDto.getCmunFG());
      
      theDao.setTpImp(argDto.getTpImp());
      
      theDao.setTpEmis(argDto.getTpEmis());
      
      theDao.setFinNfe(argDto.getFinNfe());
      
      theDao.setProcEmi(argDto.getProcEmi());
      
      theDao.setVerProc(argDto.getVerProc());
      
      theDao.setContDatetime(argDto.getContDatetime());
      
      theDao.setContJustification(argDto.getContJustification());
      
      theDao.setProductAmount(argDto.getProductAmount());
      
      theDao.setServiceAmount(argDto.getServiceAmount());
      
      theDao.setIcmsBasis(argDto.getIcmsBasis());
      
      theDao.setIcmsAmount(argDto.getIcmsAmount());
      
      theDao.setIcmsStBasis(argDto.getIcmsStBasis());
      
      theDao.setIcmsStAmount(argDto.getIcmsStAmount());
      
      theDao.setIssBasis(argDto.getIssBasis());
      
      theDao.setIssAmount(argDto.getIssAmount());
      
      theDao.setIiAmount(argDto.getIiAmount());
      
      theDao.setPisAmount(argDto.getPisAmount());
      
      theDao.setCofinsAmount(argDto.getCofinsAmount());
      
      theDao.setIssPisAmount(argDto.getIssPisAmount());
      
      theDao.setIssCofinsAmount(argDto.getIssCofinsAmount());
      
      theDao.setDiscountAmount(argDto.getDiscountAmount());
      
      theDao.setFreightAmount(argDto.getFreightAmount());
      
      theDao.setInsuranceAmount(argDto.getInsuranceAmount());
      
      theDao.setOtherAmount(argDto.getOtherAmount());
      
      theDao.setTotalAmount(argDto.getTotalAmount());
      
      theDao.setInfCpl(argDto.getInfCpl());
      
      theDao.setProtocolo(argDto.getProtocolo());
      
      theDao.setCancelationProtocolo(argDto.getCancelationProtocolo());
      
      theDao.setChaveNfe(argDto.getChaveNfe());
      
      theDao.setOldchaveNfe(argDto.getOldchaveNfe());
      
      theDao.setRecibo(argDto.getRecibo());
      
      theDao.setStatusCode(argDto.getStatusCode());
      
      theDao.setXml(argDto.getXml());
      
      theDao.setResponseCode(argDto.getResponseCode());
      
      theDao.setResponseText(argDto.getResponseText());
      
      theDao.setDigVal(argDto.getDigVal());
      
      theDao.setIssServiceDate(argDto.getIssServiceDate());
      
      theDao.setFcpAmount(argDto.getFcpAmount());
      
      theDao.setFcpSTAmount(argDto.getFcpSTAmount());
      
      theDao.setFcpSTRetAmount(argDto.getFcpSTRetAmount());
      
      theDao.setVTroco(argDto.getVTroco());
      
      // A one-to-one part is replaced only when the DTO carries one. A null issuer in the DTO
      // leaves the model's current issuer unchanged instead of clearing it, and the same rule
      // holds for destination and trans type.
      PafNfeQueueIssuer dtoIssuer = argDto.getIssuer();
      if( dtoIssuer != null) {
         // The single-argument overload is used, so the nested mapper derives its own id and
         // procures its own model rather than reusing the current one.
         argModel.setIssuer(MapperPafNfeQueueIssuer.getInstance().dtoToModel(dtoIssuer));

      }
      
      PafNfeQueueDestination dtoDestination = argDto.getDestination();
      if( dtoDestination != null) {
         argModel.setDestination(MapperPafNfeQueueDestination.getInstance().dtoToModel(dtoDestination));

      }
      
      PafNfeTransType dtoTransType = argDto.getTransType();
      if( dtoTransType != null) {
         argModel.setTransType(MapperPafNfeTransType.getInstance().dtoToModel(dtoTransType));

      }
      
      // Indexes the current detail models by object id before the collection is cleared, so that
      // matching ones can be reused. Collectors.toMap throws IllegalStateException if two existing
      // children share an id.
      Map<PafNfeQueueItemId, IPafNfeQueueItem> mapOfPafNfeQueueItemModelsById = (Map<PafNfeQueueItemId, IPafNfeQueueItem>) argModel.getDetails().stream().collect(Collectors.toMap(e -> (PafNfeQueueItemId) e.getObjectId(), e -> e));
      // Clearing has to come after indexing; in the other order no existing child could be reused.
      // Example: the model holds items A and B and the DTO holds B and C. B's model is updated, C
      // is procured fresh, and A drops out of the collection.
      argModel.getDetails().clear();
      // The DTO's list must not be null, because a for-each over null throws NullPointerException.
      // Children are re-added in the DTO's order.
      for (PafNfeQueueItem dtoPafNfeQueueItem : argDto.getDetails()) {
         MapperPafNfeQueueItem mapperPafNfeQueueItem = MapperPafNfeQueueItem.getInstance();
         // The key comes from the DTO child. If no existing model matches, the lookup returns null
         // and the child mapper procures a new one.
         PafNfeQueueItemId relModelId = mapperPafNfeQueueItem.createModelId(dtoPafNfeQueueItem);
         IPafNfeQueueItem modelPafNfeQueueItem = (IPafNfeQueueItem) mapperPafNfeQueueItem.dtoToModel(dtoPafNfeQueueItem, mapOfPafNfeQueueItemModelsById.get(relModelId), relModelId);
         argModel.addPafNfeQueueItem(modelPafNfeQueueItem);
      }
      
      // Same index, clear and rebuild sequence for log entries. A DTO log entry whose id matches
      // an existing entry updates that entry.
      Map<PafNfeQueueLogId, IPafNfeQueueLog> mapOfPafNfeQueueLogModelsById = (Map<PafNfeQueueLogId, IPafNfeQueueLog>) argModel.getLogEntries().stream().collect(Collectors.toMap(e -> (PafNfeQueueLogId) e.getObjectId(), e -> e));
      argModel.getLogEntries().clear();
      for (PafNfeQueueLog dtoPafNfeQueueLog : argDto.getLogEntries()) {
         MapperPafNfeQueueLog mapperPafNfeQueueLog = MapperPafNfeQueueLog.getInstance();
         PafNfeQueueLogId relModelId = mapperPafNfeQueueLog.createModelId(dtoPafNfeQueueLog);
         IPafNfeQueueLog modelPafNfeQueueLog = (IPafNfeQueueLog) mapperPafNfeQueueLog.dtoToModel(dtoPafNfeQueueLog, mapOfPafNfeQueueLogModelsById.get(relModelId), relModelId);
         argModel.addPafNfeQueueLog(modelPafNfeQueueLog);
      }
      
      // Same reconciliation for transaction references, keyed by PafNfeQueueTransId.
      Map<PafNfeQueueTransId, IPafNfeQueueTrans> mapOfPafNfeQueueTransModelsById = (Map<PafNfeQueueTransId, IPafNfeQueueTrans>) argModel.getTransactionRefs().stream().collect(Collectors.toMap(e -> (PafNfeQueueTransId) e.getObjectId(), e -> e));
      argModel.getTransactionRefs().clear();
      for (PafNfeQueueTrans dtoPafNfeQueueTrans : argDto.getTransactionRefs()) {
         MapperPafNfeQueueTrans mapperPafNfeQueueTrans = MapperPafNfeQueueTrans.getInstance();
         PafNfeQueueTransId relModelId = mapperPafNfeQueueTrans.createModelId(dtoPafNfeQueueTrans);
         IPafNfeQueueTrans modelPafNfeQueueTrans = (IPafNfeQueueTrans) mapperPafNfeQueueTrans.dtoToModel(dtoPafNfeQueueTrans, mapOfPafNfeQueueTransModelsById.get(relModelId), relModelId);
         argModel.addPafNfeQueueTrans(modelPafNfeQueueTrans);
      }
      
      // Same reconciliation for tenders. Tenders missing from the DTO are removed from the model's
      // collection.
      Map<PafNfeQueueTenderId, IPafNfeQueueTender> mapOfPafNfeQueueTenderModelsById = (Map<PafNfeQueueTenderId, IPafNfeQueueTender>) argModel.getTenders().stream().collect(Collectors.toMap(e -> (PafNfeQueueTenderId) e.getObjectId(), e -> e));
      argModel.getTenders().clear();
      for (PafNfeQueueTender dtoPafNfeQueueTender : argDto.getTenders()) {
         MapperPafNfeQueueTender mapperPafNfeQueueTender = MapperPafNfeQueueTender.getInstance();
         PafNfeQueueTenderId relModelId = mapperPafNfeQueueTender.createModelId(dtoPafNfeQueueTender);
         IPafNfeQueueTender modelPafNfeQueueTender = (IPafNfeQueueTender) mapperPafNfeQueueTender.dtoToModel(dtoPafNfeQueueTender, mapOfPafNfeQueueTenderModelsById.get(relModelId), relModelId);
         argModel.addPafNfeQueueTender(modelPafNfeQueueTender);
      }
      
      // SAT responses follow the same sequence but use the mapper and id types from the csat
      // package.
      Map<PafSatResponseId, IPafSatResponse> mapOfPafSatResponseModelsById = (Map<PafSatResponseId, IPafSatResponse>) argModel.getSatResponse().stream().collect(Collectors.toMap(e -> (PafSatResponseId) e.getObjectId(), e -> e));
      argModel.getSatResponse().clear();
      for (PafSatResponse dtoPafSatResponse : argDto.getSatResponse()) {
         MapperPafSatResponse mapperPafSatResponse = MapperPafSatResponse.getInstance();
         PafSatResponseId relModelId = mapperPafSatResponse.createModelId(dtoPafSatResponse);
         IPafSatResponse modelPafSatResponse = (IPafSatResponse) mapperPafSatResponse.dtoToModel(dtoPafSatResponse, mapOfPafSatResponseModelsById.get(relModelId), relModelId);
         argModel.addPafSatResponse(modelPafSatResponse);
      }
      
      // Properties are reconciled last, with the same duplicate-id and null-list conditions as the
      // other collections.
      Map<PafNfeQueuePropertyId, IPafNfeQueueProperty> mapOfPafNfeQueuePropertyModelsById = (Map<PafNfeQueuePropertyId, IPafNfeQueueProperty>) argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeQueuePropertyId) e.getObjectId(), e -> e));
      argModel.getProperties().clear();
      for (PafNfeQueueProperty dtoPafNfeQueueProperty : argDto.getProperties()) {
         MapperPafNfeQueueProperty mapperPafNfeQueueProperty = MapperPafNfeQueueProperty.getInstance();
         PafNfeQueuePropertyId relModelId = mapperPafNfeQueueProperty.createModelId(dtoPafNfeQueueProperty);
         IPafNfeQueueProperty modelPafNfeQueueProperty = (IPafNfeQueueProperty) mapperPafNfeQueueProperty.dtoToModel(dtoPafNfeQueueProperty, mapOfPafNfeQueuePropertyModelsById.get(relModelId), relModelId);
         argModel.addPafNfeQueueProperty(modelPafNfeQueueProperty);
      }
      
      // Returns either the caller's model or the procured one, now carrying the DTO's state.
      return argModel;
   }

   /**
    * Always starts from a new DTO.
    */
   public PafNfeQueue modelToDto(IPafNfeQueue argModel) throws java.lang.Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Accepts an existing DTO so a subclass or caller can fill it in place; otherwise a new one is
    * created.
    */
   protected PafNfeQueue modelToDtoImpl(IPafNfeQueue argModel, PafNfeQueue argDto) throws java.lang.Exception {
      if (argModel == null) {
         // A null model maps to null before any DTO is created.
         return null;
      }
      if (argDto == null) {
         argDto = new PafNfeQueue();
      }
      // Base-class state is copied first, as in the other direction.
      super.modelToDtoImpl(argModel, argDto);
      // Reads from the DAO with the same cast requirement as dtoToModelImpl.
      PafNfeQueueDAO theDao = (PafNfeQueueDAO) ((IDataModelImpl)argModel).getDAO();
      
      // Each DAO value, null included, is copied to the DTO unchanged, field for field in the same
      // set as dtoToModelImpl.
      argDto.setOrganizationId(theDao.getOrganizationId());
      
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      
      argDto.setWorkstationId(theDao.getWorkstationId());
      
      argDto.setQueueSequence(theDao.getQueueSequence());
      
      argDto.setEnvironmentId(theDao.getEnvironmentId());
      
      argDto.setTpNf(theDao.getTpNf());
      
      argDto.setSeriesId(theDao.getSeriesId());
      
      argDto.setNnf(theDao.getNnf());
      
      argDto.setCuf(theDao.getCuf());
      
      argDto.setCnf(theDao.getCnf());
      
      argDto.setUsageTypeCode(theDao.getUsageTypeCode());
      
      argDto.setTransTypeCode(theDao.getTransTypeCode());
      
      argDto.setNatop(theDao.getNatop());
      
      argDto.setIndPag(theDao.getIndPag());
      
      argDto.setModel(theDao.getModel());
      
      argDto.setIssueDate(theDao.getIssueDate());
      
      argDto.setSaiEntDatetime(theDao.getSaiEntDatetime());
      
      argDto.setCmunFG(theDao.getCmunFG());
      
      argDto.setTpImp(theDao.getTpImp());
      
      argDto.setTpEmis(theDao.getTpEmis());
      
      argDto.setFinNfe(theDao.getFinNfe());
      
      argDto.setProcEmi(theDao.getProcEmi());
      
      argDto.setVerProc(theDao.getVerProc());
      
      argDto.setContDatetime(theDao.getContDatetime());
      
      argDto.setContJustification(theDao.getContJustification());
      
      argDto.setProductAmount(theDao.getProductAmount());
      
      argDto.setServiceAmount(theDao.getServiceAmount());
      
      argDto.setIcmsBasis(theDao.getIcmsBasis());
      
      argDto.setIcmsAmount(theDao.getIcmsAmount());
      
      argDto.setIcmsStBasis(theDao.getIcmsStBasis());
      
      argDto.setIcmsStAmount(theDao.getIcmsStAmount());
      
      argDto.setIssBasis(theDao.getIssBasis());
      
      argDto.setIssAmount(theDao.getIssAmount());
      
      argDto.setIiAmount(theDao.getIiAmount());
      
      argDto.setPisAmount(theDao.getPisAmount());
      
      argDto.setCofinsAmount(theDao.getCofinsAmount());
      
      argDto.setIssPisAmount(theDao.getIssPisAmount());
      
      argDto.setIssCofinsAmount(theDao.getIssCofinsAmount());
      
      argDto.setDiscountAmount(theDao.getDiscountAmount());
      
      argDto.setFreightAmount(theDao.getFreightAmount());
      
      argDto.setInsuranceAmount(theDao.getInsuranceAmount());
      
      argDto.setOtherAmount(theDao.getOtherAmount());
      
      argDto.setTotalAmount(theDao.getTotalAmount());
      
      argDto.setInfCpl(theDao.getInfCpl());
      
      argDto.setProtocolo(theDao.getProtocolo());
      
      argDto.setCancelationProtocolo(theDao.getCancelationProtocolo());
      
      argDto.setChaveNfe(theDao.getChaveNfe());
      
      argDto.setOldchaveNfe(theDao.getOldchaveNfe());
      
      argDto.setRecibo(theDao.getRecibo());
      
      argDto.setStatusCode(theDao.getStatusCode());
      
      argDto.setXml(theDao.getXml());
      
      argDto.setResponseCode(theDao.getResponseCode());
      
      argDto.setResponseText(theDao.getResponseText());
      
      argDto.setDigVal(theDao.getDigVal());
      
      argDto.setIssServiceDate(theDao.getIssServiceDate());
      
      argDto.setFcpAmount(theDao.getFcpAmount());
      
      argDto.setFcpSTAmount(theDao.getFcpSTAmount());
      
      argDto.setFcpSTRetAmount(theDao.getFcpSTRetAmount());
      
      argDto.setVTroco(theDao.getVTroco());
      
      // When the model has no issuer, the DTO's issuer is not set. A new DTO keeps its default,
      // and a passed-in DTO keeps whatever it held.
      IPafNfeQueueIssuer modelIssuer = argModel.getIssuer();
      if( modelIssuer != null) {
         argDto.setIssuer(MapperPafNfeQueueIssuer.getInstance().modelToDto(modelIssuer));

      }
      
      IPafNfeQueueDestination modelDestination = argModel.getDestination();
      if( modelDestination != null) {
         argDto.setDestination(MapperPafNfeQueueDestination.getInstance().modelToDto(modelDestination));

      }
      
      IPafNfeTransType modelTransType = argModel.getTransType();
      if( modelTransType != null) {
         argDto.setTransType(MapperPafNfeTransType.getInstance().modelToDto(modelTransType));

      }
      
      // Each collection becomes a new list that replaces the DTO's previous one. An empty model
      // collection yields an empty list, not null.
      List<PafNfeQueueItem> listPafNfeQueueItem = new ArrayList<PafNfeQueueItem>();
      // Children are converted one by one in the model collection's iteration order, each by its
      // own mapper's modelToDto.
      for (IPafNfeQueueItem modelPafNfeQueueItem : argModel.getDetails())  {
         listPafNfeQueueItem.add(MapperPafNfeQueueItem.getInstance().modelToDto(modelPafNfeQueueItem));
      }
      argDto.setDetails(listPafNfeQueueItem);
      
      // Log entries are converted the same way into a new list.
      List<PafNfeQueueLog> listPafNfeQueueLog = new ArrayList<PafNfeQueueLog>();
      for (IPafNfeQueueLog modelPafNfeQueueLog : argModel.getLogEntries())  {
         listPafNfeQueueLog.add(MapperPafNfeQueueLog.getInstance().modelToDto(modelPafNfeQueueLog));
      }
      argDto.setLogEntries(listPafNfeQueueLog);
      
      // Transaction references are rebuilt into a new list in model order.
      List<PafNfeQueueTrans> listPafNfeQueueTrans = new ArrayList<PafNfeQueueTrans>();
      for (IPafNfeQueueTrans modelPafNfeQueueTrans : argModel.getTransactionRefs())  {
         listPafNfeQueueTrans.add(MapperPafNfeQueueTrans.getInstance().modelToDto(modelPafNfeQueueTrans));
      }
      argDto.setTransactionRefs(listPafNfeQueueTrans);
      
      // Tenders are rebuilt the same way.
      List<PafNfeQueueTender> listPafNfeQueueTender = new ArrayList<PafNfeQueueTender>();
      for (IPafNfeQueueTender modelPafNfeQueueTender : argModel.getTenders())  {
         listPafNfeQueueTender.add(MapperPafNfeQueueTender.getInstance().modelToDto(modelPafNfeQueueTender));
      }
      argDto.setTenders(listPafNfeQueueTender);
      
      // SAT responses are converted with the csat mapper into a new list.
      List<PafSatResponse> listPafSatResponse = new ArrayList<PafSatResponse>();
      for (IPafSatResponse modelPafSatResponse : argModel.getSatResponse())  {
         listPafSatResponse.add(MapperPafSatResponse.getInstance().modelToDto(modelPafSatResponse));
      }
      argDto.setSatResponse(listPafSatResponse);
      
      // Properties are converted last, into a new list that replaces the DTO's previous one.
      List<PafNfeQueueProperty> listPafNfeQueueProperty = new ArrayList<PafNfeQueueProperty>();
      for (IPafNfeQueueProperty modelPafNfeQueueProperty : argModel.getProperties())  {
         listPafNfeQueueProperty.add(MapperPafNfeQueueProperty.getInstance().modelToDto(modelPafNfeQueueProperty));
      }
      argDto.setProperties(listPafNfeQueueProperty);
      
       // Returns the DTO that was filled, whether passed in or newly created.
       return argDto;
   }
}
