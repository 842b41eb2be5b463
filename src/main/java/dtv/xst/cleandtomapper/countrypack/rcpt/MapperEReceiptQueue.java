/*
 * Converts e-receipt queue entries between the clean DTO form and the persistence model, in both
 * directions, along with their nested property entries. dtoToModel obtains or reuses a model,
 * copies the key and data fields onto its DAO, then rebuilds the property list by giving each
 * property DTO to the property mapper together with any existing model that has the same id.
 * modelToDto reads the same fields back from the DAO and converts each model property into a new
 * list.
 */
package dtv.xst.cleandtomapper.countrypack.rcpt;

/**
 * DAO to DTO Mapper Class for the EReceiptQueue class.
 */
public class MapperEReceiptQueue extends com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper and stays empty until the first getInstance call stores one.
   */
  private static java.util.concurrent.atomic.AtomicReference<dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueue> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference();

  /**
   * Threads that race on first use may each build a mapper, but only the first compareAndSet from
   * null succeeds. A thread that loses drops its own mapper and returns the stored one, so every
   * caller gets the same instance.
   */
  public static dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueue getInstance() {
    dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueue mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueue();

      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The id uses only the six key fields. Processing workstation, times, request data and the
   * transaction reference are left out, so two dtos that differ only in those fields map to the
   * same id.
   */
  public dtv.xst.dao.countrypack.rcpt.EReceiptQueueId createModelId(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue argDto) throws Exception {
      dtv.xst.dao.countrypack.rcpt.EReceiptQueueId id = new dtv.xst.dao.countrypack.rcpt.EReceiptQueueId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setWorkstationId(argDto.getWorkstationId());
      id.setQueueId(argDto.getQueueId());
      id.setServiceId(argDto.getServiceId());
      id.setServiceType(argDto.getServiceType());
      return id;
  }

  /**
   * With no model and no id given, dtoToModelImpl derives the id from the dto and obtains the
   * model itself.
   */
  public dtv.xst.dao.countrypack.rcpt.IEReceiptQueue dtoToModel(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue argDto) throws Exception {
      return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.countrypack.rcpt.IEReceiptQueue dtoToModel(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue argDto, dtv.xst.dao.countrypack.rcpt.IEReceiptQueue argModel, dtv.xst.dao.countrypack.rcpt.EReceiptQueueId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null dto returns null and touches no model. A supplied id is used as given, even if it
   * disagrees with the dto's key fields. A supplied model is updated in place, and procureModel is
   * called only when no model is passed.
   */
  protected dtv.xst.dao.countrypack.rcpt.IEReceiptQueue dtoToModelImpl(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue argDto, dtv.xst.dao.countrypack.rcpt.IEReceiptQueue argModel, dtv.xst.dao.countrypack.rcpt.EReceiptQueueId argModelId) throws Exception {
    if(argDto == null){
          return null;
    }

      dtv.xst.dao.countrypack.rcpt.EReceiptQueueId modelId = argModelId != null ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (dtv.xst.dao.countrypack.rcpt.IEReceiptQueue) procureModel(modelId, dtv.xst.dao.countrypack.rcpt.IEReceiptQueue.class);
    }

      // The base mapping runs first, so any field it also writes ends up with the dto value set
      // below.
      super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl whose DAO is an EReceiptQueueDAO; otherwise this cast
    // throws ClassCastException.
    dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO theDao = (dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setQueueId(argDto.getQueueId());
      theDao.setServiceId(argDto.getServiceId());
      theDao.setServiceType(argDto.getServiceType());
      theDao.setProcessingWorkstationId(argDto.getProcessingWorkstationId());
      theDao.setEntryDateTime(argDto.getEntryDateTime());
      theDao.setLastAttemptTime(argDto.getLastAttemptTime());
      theDao.setRequestData(argDto.getRequestData());
      theDao.setOriginalTransIdReference(argDto.getOriginalTransIdReference());
    //Map of existing related models by id.
    java.util.Map <dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId, dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty> mapOfEReceiptQueuePropertyModelsById =
        argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId) e.getObjectId(), e -> e));
    //Related models are rebuilt from the dto's properties.
    argModel.getProperties().clear();

    // The children were indexed by id before the list was cleared, because clearing first would
    // leave nothing to match against. toMap throws IllegalStateException if two children share an
    // id. Example: a model holding A and C with a dto listing A and B updates A's old model,
    // builds B fresh, and never passes C back in.
    for (dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty dtoEReceiptQueueProperty : argDto.getProperties()) {
      //Get related dto Mapper
      dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty mapperEReceiptQueueProperty = dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty.getInstance();
    //Find the related model for updating or create a new one.
      dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId relModelId = mapperEReceiptQueueProperty.createModelId(dtoEReceiptQueueProperty);
      // When the map has no entry, null is passed, so the property mapper procures a model for
      // relModelId.
      dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty modelEReceiptQueueProperty =  mapperEReceiptQueueProperty.dtoToModel(dtoEReceiptQueueProperty, mapOfEReceiptQueuePropertyModelsById.get(relModelId), relModelId);
      argModel.addEReceiptQueueProperty(modelEReceiptQueueProperty);
    }
    return argModel;
  }

  public dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue modelToDto(dtv.xst.dao.countrypack.rcpt.IEReceiptQueue argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue modelToDtoImpl(dtv.xst.dao.countrypack.rcpt.IEReceiptQueue argModel, dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue argDto) throws Exception {
    if(argModel == null) {
      return null;
    }

    if( argDto == null) {
      argDto = new dtv.xst.cleandto.countrypack.rcpt.EReceiptQueue();
    }

    super.modelToDtoImpl(argModel, argDto);
    dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO theDao = (dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueueDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setQueueId(theDao.getQueueId());
    argDto.setServiceId(theDao.getServiceId());
    argDto.setServiceType(theDao.getServiceType());
    argDto.setProcessingWorkstationId(theDao.getProcessingWorkstationId());
    argDto.setEntryDateTime(theDao.getEntryDateTime());
    argDto.setLastAttemptTime(theDao.getLastAttemptTime());
    argDto.setRequestData(theDao.getRequestData());
    argDto.setOriginalTransIdReference(theDao.getOriginalTransIdReference());
    // A new list is built on each call, so a model with no properties gives an empty list, not
    // null.
    java.util.List <dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty> listEReceiptQueueProperty = new java.util.ArrayList();
    for (dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty modelEReceiptQueueProperty: argModel.getProperties()) {
      listEReceiptQueueProperty.add( dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty.getInstance().modelToDto(modelEReceiptQueueProperty));
    }
    argDto.setProperties(listEReceiptQueueProperty);
    return argDto;
  }
}
