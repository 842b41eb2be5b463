/*
 * Converts tender repository status property records between the clean DTO form and the
 * persistence model, in both directions, by copying fields one at a time through the model's DAO.
 * A record's key is its organization, retail location, tender repository and property code. Its
 * value is held as a type plus string, date and decimal slots, and all of them are copied each
 * time. One mapper instance per class is shared through getInstance. Each public conversion method
 * hands off to a protected Impl method, which calls the base mapper before copying its own fields.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.TenderRepositoryStatusProperty;
import dtv.xst.dao.tsn.ITenderRepositoryStatusProperty;
import dtv.xst.dao.tsn.TenderRepositoryStatusPropertyId;
import dtv.xst.dao.tsn.impl.TenderRepositoryStatusPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTenderRepositoryStatusProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper and stays empty until the first getInstance call.
   */
  private static AtomicReference<MapperTenderRepositoryStatusProperty> ATOMICINSTANCE = new AtomicReference<MapperTenderRepositoryStatusProperty>();

  public static MapperTenderRepositoryStatusProperty getInstance() {
    MapperTenderRepositoryStatusProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTenderRepositoryStatusProperty();
      // If another thread stored an instance first, compareAndSet fails and this new one is
      // discarded, so every caller ends up with the same mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds the key from the DTO's four key fields; argDto must be non-null because its getters are
   * called directly.
   */
  public TenderRepositoryStatusPropertyId createModelId(TenderRepositoryStatusProperty argDto) throws Exception {
    TenderRepositoryStatusPropertyId id = new TenderRepositoryStatusPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setTenderRepositoryId(argDto.getTenderRepositoryId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public ITenderRepositoryStatusProperty dtoToModel(TenderRepositoryStatusProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ITenderRepositoryStatusProperty dtoToModel(TenderRepositoryStatusProperty argDto, ITenderRepositoryStatusProperty argModel, TenderRepositoryStatusPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ITenderRepositoryStatusProperty dtoToModelImpl(TenderRepositoryStatusProperty argDto, ITenderRepositoryStatusProperty argModel, TenderRepositoryStatusPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }
    // A caller-supplied id is used as given, and the key is rebuilt from the DTO only when none is
    // passed.
    TenderRepositoryStatusPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // With no existing model to update, the base class's procureModel supplies one for the key.
      argModel = (ITenderRepositoryStatusProperty) procureModel(modelId, ITenderRepositoryStatusProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be a data-model implementation whose DAO is this record's DAO type, or the
    // casts throw ClassCastException. The key fields are written from the DTO, not from modelId.
    TenderRepositoryStatusPropertyDAO theDao = (TenderRepositoryStatusPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setTenderRepositoryId(argDto.getTenderRepositoryId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // All four value fields are copied whatever the type says, and null DTO values are handed to
    // the DAO unchanged.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public TenderRepositoryStatusProperty modelToDto(ITenderRepositoryStatusProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * A null model maps to null. A null argDto gets a fresh DTO; otherwise the DTO passed in is
   * filled and returned.
   */
  protected TenderRepositoryStatusProperty modelToDtoImpl(ITenderRepositoryStatusProperty argModel, TenderRepositoryStatusProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new TenderRepositoryStatusProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    TenderRepositoryStatusPropertyDAO theDao = (TenderRepositoryStatusPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setTenderRepositoryId(theDao.getTenderRepositoryId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
