/*
 * Converts customer group affiliations between the clean DTO form and the persistence model,
 * including each affiliation's nested properties. dtoToModel finds or reuses the model, sets the
 * three key fields on its DAO, and then rebuilds the property collection. Each property DTO goes
 * to the property mapper along with the existing model that has the matching id, if there is one.
 * modelToDto copies the keys back and maps each model property into a newly built dto list.
 */
package dtv.xst.cleandtomapper.crm;

/**
 * DAO to DTO Mapper Class for the CustomerAffiliation class.
 */
public class MapperCustomerAffiliation extends com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper {

  /**
   * Starts empty; the first getInstance call stores the shared mapper.
   */
  private static java.util.concurrent.atomic.AtomicReference<dtv.xst.cleandtomapper.crm.MapperCustomerAffiliation> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference();

  /**
   * If several threads arrive before the mapper is stored, each builds one, but compareAndSet
   * keeps only the first. The others return that stored instance.
   */
  public static dtv.xst.cleandtomapper.crm.MapperCustomerAffiliation getInstance() {
    dtv.xst.cleandtomapper.crm.MapperCustomerAffiliation mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new dtv.xst.cleandtomapper.crm.MapperCustomerAffiliation();

      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }

    return mapper;
  }

  /**
   * Organization, party and customer group together form the affiliation's id. No other dto field
   * affects which model is found.
   */
  public dtv.xst.dao.crm.CustomerAffiliationId createModelId(dtv.xst.cleandto.crm.CustomerAffiliation argDto) throws Exception {
      dtv.xst.dao.crm.CustomerAffiliationId id = new dtv.xst.dao.crm.CustomerAffiliationId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPartyId(argDto.getPartyId());
      id.setCustomerGroupId(argDto.getCustomerGroupId());
      return id;
  }

  public dtv.xst.dao.crm.ICustomerAffiliation dtoToModel(dtv.xst.cleandto.crm.CustomerAffiliation argDto) throws Exception {
      return dtoToModel(argDto, null, null);
  }

  public dtv.xst.dao.crm.ICustomerAffiliation dtoToModel(dtv.xst.cleandto.crm.CustomerAffiliation argDto, dtv.xst.dao.crm.ICustomerAffiliation argModel, dtv.xst.dao.crm.CustomerAffiliationId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A null dto returns null before any id is built. An explicit id overrides the one derived from
   * the dto, and an explicit model is updated rather than replaced. procureModel is called only
   * when the model is null.
   */
  protected dtv.xst.dao.crm.ICustomerAffiliation dtoToModelImpl(dtv.xst.cleandto.crm.CustomerAffiliation argDto, dtv.xst.dao.crm.ICustomerAffiliation argModel, dtv.xst.dao.crm.CustomerAffiliationId argModelId) throws Exception {
    if(argDto == null){
          return null;
    }

      dtv.xst.dao.crm.CustomerAffiliationId modelId = argModelId != null ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = (dtv.xst.dao.crm.ICustomerAffiliation) procureModel(modelId, dtv.xst.dao.crm.ICustomerAffiliation.class);
    }

      // The base mapping runs before the key setters, so they win for any field both write.
      super.dtoToModelImpl(argDto, argModel, modelId);
    // Requires an IDataModelImpl whose DAO is a CustomerAffiliationDAO; any other model fails the
    // cast with ClassCastException.
    dtv.xst.dao.crm.impl.CustomerAffiliationDAO theDao = (dtv.xst.dao.crm.impl.CustomerAffiliationDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

      // Only the three key fields are copied, because the affiliation carries no other data of its
      // own here.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPartyId(argDto.getPartyId());
      theDao.setCustomerGroupId(argDto.getCustomerGroupId());
    //Map of existing related models by id.
    java.util.Map <dtv.xst.dao.crm.CustomerAffiliationPropertyId, dtv.xst.dao.crm.ICustomerAffiliationProperty> mapOfCustomerAffiliationPropertyModelsById =
        argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.crm.CustomerAffiliationPropertyId) e.getObjectId(), e -> e));
    //Related models are rebuilt from the dto's properties.
    argModel.getProperties().clear();

    // The lookup map was built before clear() because it needs the old children. Duplicate child
    // ids make toMap throw IllegalStateException. Example: an old model with codes X and Y and a
    // dto with Y and Z updates Y's model, gets a new one for Z, and never passes X back in.
    for (dtv.xst.cleandto.crm.CustomerAffiliationProperty dtoCustomerAffiliationProperty : argDto.getProperties()) {
      //Get related dto Mapper
      dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty mapperCustomerAffiliationProperty = dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty.getInstance();
    //Find the related model for updating or create a new one.
      dtv.xst.dao.crm.CustomerAffiliationPropertyId relModelId = mapperCustomerAffiliationProperty.createModelId(dtoCustomerAffiliationProperty);
      // A missing map entry passes null, so the property mapper procures a model for relModelId.
      dtv.xst.dao.crm.ICustomerAffiliationProperty modelCustomerAffiliationProperty =  mapperCustomerAffiliationProperty.dtoToModel(dtoCustomerAffiliationProperty, mapOfCustomerAffiliationPropertyModelsById.get(relModelId), relModelId);
      argModel.addCustomerAffiliationProperty(modelCustomerAffiliationProperty);
    }
    return argModel;
  }

  public dtv.xst.cleandto.crm.CustomerAffiliation modelToDto(dtv.xst.dao.crm.ICustomerAffiliation argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected dtv.xst.cleandto.crm.CustomerAffiliation modelToDtoImpl(dtv.xst.dao.crm.ICustomerAffiliation argModel, dtv.xst.cleandto.crm.CustomerAffiliation argDto) throws Exception {
    if(argModel == null) {
      return null;
    }

    if( argDto == null) {
      argDto = new dtv.xst.cleandto.crm.CustomerAffiliation();
    }

    super.modelToDtoImpl(argModel, argDto);
    dtv.xst.dao.crm.impl.CustomerAffiliationDAO theDao = (dtv.xst.dao.crm.impl.CustomerAffiliationDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setCustomerGroupId(theDao.getCustomerGroupId());
    // A fresh list is filled each time, so a model with no properties sets an empty list on the
    // dto, not null.
    java.util.List <dtv.xst.cleandto.crm.CustomerAffiliationProperty> listCustomerAffiliationProperty = new java.util.ArrayList();
    for (dtv.xst.dao.crm.ICustomerAffiliationProperty modelCustomerAffiliationProperty: argModel.getProperties()) {
      listCustomerAffiliationProperty.add( dtv.xst.cleandtomapper.crm.MapperCustomerAffiliationProperty.getInstance().modelToDto(modelCustomerAffiliationProperty));
    }
    argDto.setProperties(listCustomerAffiliationProperty);
    return argDto;
  }
}
