/*
 * Maps a single e-receipt queue property between its clean DTO and its persistence model in both
 * directions. It is used directly and also by the queue mapper, which passes in an existing model
 * and id when it has one. dtoToModel settles on an id and a model, then writes every field onto
 * the DAO. modelToDto reads the same eleven fields back into a new dto.
 */
package dtv.xst.cleandtomapper.countrypack.rcpt;

/**
 * DAO to DTO Mapper Class for the EReceiptQueueProperty class.
 */
public class MapperEReceiptQueueProperty extends com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper {

  /**
   * Empty until getInstance first stores the shared mapper.
   */
  private static java.util.concurrent.atomic.AtomicReference<dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference();

  /**
   * Concurrent first calls may each build a mapper. The compareAndSet from null lets only one be
   * kept, and every caller returns that one.
   */
  public static dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty getInstance() {
    dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new dtv.xst.cleandtomapper.countrypack.rcpt.MapperEReceiptQueueProperty();

      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The queue's six key fields plus the property code form the id, so two properties of one queue
   * entry differ only by code.
   */
  public dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId createModelId(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty argDto) throws Exception {
      dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId id = new dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setWorkstationId(argDto.getWorkstationId());
      id.setQueueId(argDto.getQueueId());
      id.setServiceId(argDto.getServiceId());
      id.setServiceType(argDto.getServiceType());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
  }

  /**
   * The id and the model are both derived inside dtoToModelImpl.
   */
  public dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty dtoToModel(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty dtoToModel(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty argDto, dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty argModel, dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null dto returns null. The given id takes priority over one built from the dto, and the
   * given model is reused; procureModel runs only when none is given.
   */
  protected dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty dtoToModelImpl(dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty argDto, dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty argModel, dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId argModelId) throws Exception {
    if(argDto == null){
          return null;
    }

      dtv.xst.dao.countrypack.rcpt.EReceiptQueuePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty) procureModel(modelId, dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty.class);
    }

      // The base class maps first, so the DAO setters below decide the final values of any fields
      // it shares with them.
      super.dtoToModelImpl(argDto, argModel, modelId);
    // This cast throws ClassCastException unless the model is an IDataModelImpl backed by an
    // EReceiptQueuePropertyDAO.
    dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueuePropertyDAO theDao = (dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueuePropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

      // All four value fields (type, string, date and decimal) are copied whatever the type field
      // holds, so nulls in the dto overwrite existing values.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setQueueId(argDto.getQueueId());
      theDao.setServiceId(argDto.getServiceId());
      theDao.setServiceType(argDto.getServiceType());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty modelToDto(dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A caller can pass an existing dto to fill; modelToDto passes null, so a new one is created. A
   * null model returns null.
   */
  protected dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty modelToDtoImpl(dtv.xst.dao.countrypack.rcpt.IEReceiptQueueProperty argModel, dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty argDto) throws Exception {
    if(argModel == null) {
      return null;
    }

    if( argDto == null) {
      argDto = new dtv.xst.cleandto.countrypack.rcpt.EReceiptQueueProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueuePropertyDAO theDao = (dtv.xst.dao.countrypack.rcpt.impl.EReceiptQueuePropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setQueueId(theDao.getQueueId());
    argDto.setServiceId(theDao.getServiceId());
    argDto.setServiceType(theDao.getServiceType());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
