/*
 * Maps one customer affiliation property between its clean DTO and its persistence model. It is
 * called on its own or from the affiliation mapper, which passes in a matching existing model and
 * id. dtoToModel picks an id and a model and writes all eight fields onto the DAO, and modelToDto
 * copies them back into a new dto.
 */
package dtv.xst.cleandtomapper.crm;

/**
 * DAO to DTO Mapper Class for the CustomerAffiliationProperty class.
 */
public class MapperCustomerAffiliationProperty extends com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper {

  /**
   * Null until getInstance stores the shared mapper.
   */
  private static java.util.concurrent.atomic.AtomicReference<dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference();

  /**
   * Concurrent first calls may each construct a mapper, but compareAndSet from null keeps only the
   * first, and every caller gets that one.
   */
  public static dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty getInstance() {
    dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty();

      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * The property code is added to the affiliation's three key fields, so one affiliation holds one
   * property per code.
   */
  public dtv.xst.dao.crm.CustomerAffiliationPropertyId createModelId(dtv.xst.cleandto.crm.CustomerAffiliationProperty argDto) throws Exception {
      dtv.xst.dao.crm.CustomerAffiliationPropertyId id = new dtv.xst.dao.crm.CustomerAffiliationPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPartyId(argDto.getPartyId());
      id.setCustomerGroupId(argDto.getCustomerGroupId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
  }

  public dtv.xst.dao.crm.ICustomerAffiliationProperty dtoToModel(dtv.xst.cleandto.crm.CustomerAffiliationProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.crm.ICustomerAffiliationProperty dtoToModel(dtv.xst.cleandto.crm.CustomerAffiliationProperty argDto, dtv.xst.dao.crm.ICustomerAffiliationProperty argModel, dtv.xst.dao.crm.CustomerAffiliationPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null dto returns null. A supplied id is used even if the dto's keys differ, and a supplied
   * model is updated in place; otherwise procureModel supplies one.
   */
  protected dtv.xst.dao.crm.ICustomerAffiliationProperty dtoToModelImpl(dtv.xst.cleandto.crm.CustomerAffiliationProperty argDto, dtv.xst.dao.crm.ICustomerAffiliationProperty argModel, dtv.xst.dao.crm.CustomerAffiliationPropertyId argModelId) throws Exception {
    if(argDto == null){
          return null;
    }

      dtv.xst.dao.crm.CustomerAffiliationPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (dtv.xst.dao.crm.ICustomerAffiliationProperty) procureModel(modelId, dtv.xst.dao.crm.ICustomerAffiliationProperty.class);
    }

      // The setters below run after the base mapping, so their values are the ones kept.
      super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException unless the model is an IDataModelImpl backed by a
    // CustomerAffiliationPropertyDAO.
    dtv.xst.dao.crm.impl.CustomerAffiliationPropertyDAO theDao = (dtv.xst.dao.crm.impl.CustomerAffiliationPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPartyId(argDto.getPartyId());
      theDao.setCustomerGroupId(argDto.getCustomerGroupId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // Type and all three value fields are copied as they are, whatever the type holds, so null
      // dto values clear stored ones.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  public dtv.xst.cleandto.crm.CustomerAffiliationProperty modelToDto(dtv.xst.dao.crm.ICustomerAffiliationProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model returns null, and a new dto is created when none is passed in, which is always
   * the case from modelToDto.
   */
  protected dtv.xst.cleandto.crm.CustomerAffiliationProperty modelToDtoImpl(dtv.xst.dao.crm.ICustomerAffiliationProperty argModel, dtv.xst.cleandto.crm.CustomerAffiliationProperty argDto) throws Exception {
    if(argModel == null) {
      return null;
    }

    if( argDto == null) {
      argDto = new dtv.xst.cleandto.crm.CustomerAffiliationProperty();
    }

    super.modelToDtoImpl(argModel, argDto);
    dtv.xst.dao.crm.impl.CustomerAffiliationPropertyDAO theDao = (dtv.xst.dao.crm.impl.CustomerAffiliationPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setCustomerGroupId(theDao.getCustomerGroupId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
