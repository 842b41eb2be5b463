package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.AddressModifier;
import dtv.xst.cleandto.xom.SourceModifier;
import dtv.xst.cleandto.xom.SourceModifierProperty;
import dtv.xst.dao.xom.IAddressModifier;
import dtv.xst.dao.xom.ISourceModifier;
import dtv.xst.dao.xom.ISourceModifierProperty;
import dtv.xst.dao.xom.SourceModifierId;
import dtv.xst.dao.xom.SourceModifierPropertyId;
import dtv.xst.dao.xom.impl.SourceModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * MapperSourceModifier - Maps between SourceModifier DTOs and models
 */
public class MapperSourceModifier extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; stays null until the first getInstance call creates one.
   */
  private static AtomicReference<MapperSourceModifier> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperSourceModifier getInstance() {
    MapperSourceModifier builder = ATOMICINSTANCE.get();
    if (builder == null) {
      builder = new MapperSourceModifier();
      // Two threads may each build a mapper here; only the first compareAndSet wins, and the loser
      // drops its own and returns the stored one, so every caller sees the same instance.
      if (!ATOMICINSTANCE.compareAndSet(null, builder)) {
        builder = ATOMICINSTANCE.get();
      }
    }
    return builder;
  }

  /**
   * Create model id based on DTO content
   * 
   * @param  argDto
   * @return
   * @throws Exception
   */
  public SourceModifierId createModelId(SourceModifier argDto) throws Exception {
    SourceModifierId id = new SourceModifierId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setOrderId(argDto.getOrderId());
    id.setSequence(argDto.getSequence());
    id.setDetailLineNumber(argDto.getDetailLineNumber());
    return id;
  }

  /**
   * Converts DTO to Model
   * 
   * @param argDto
   * @return
   * @throws Exception
   */
  public ISourceModifier dtoToModel(SourceModifier argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * dtoToModel with passed in argModel and argModelId
   * 
   * @param  argDto
   * @param  argModel
   * @param  argModelId
   * @return
   * @throws Exception
   */
  public ISourceModifier dtoToModel(SourceModifier argDto, ISourceModifier argModel, SourceModifierId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Updates the model from DTO content
   * 
   * @param  argDto
   * @param  argModel
   * @param  argModelId
   * @return
   * @throws Exception
   */
  protected ISourceModifier dtoToModelImpl(SourceModifier argDto, ISourceModifier argModel,
      SourceModifierId argModelId)
      throws Exception {
    if (argDto == null) {
      return null;
    }

    // A caller-supplied id takes precedence, so the model can be procured under an id other than
    // one derived from the DTO fields.
    SourceModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Only procured when the caller passed no model; a passed-in model is updated in place.
      argModel = procureModel(modelId, ISourceModifier.class);
    }

    // Call into base class
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Access the Dao from the model
    SourceModifierDAO theDao = (SourceModifierDAO) ((IDataModelImpl<?>) argModel).getDAO();

    // Map the individual fields
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setOrderId(argDto.getOrderId());
    theDao.setSequence(argDto.getSequence());
    theDao.setDetailLineNumber(argDto.getDetailLineNumber());
    theDao.setLocationId(argDto.getLocationId());
    theDao.setLocationType(argDto.getLocationType());
    theDao.setLocationName1(argDto.getLocationName1());
    theDao.setLocationName2(argDto.getLocationName2());
    theDao.setTelephone1(argDto.getTelephone1());
    theDao.setEmailAddress(argDto.getEmailAddress());
    theDao.setAddressSequence(argDto.getAddressSequence());

    // Address
    AddressModifier address = argDto.getAddress();
    if (address != null) {
      // A null DTO address leaves the model's existing address untouched rather than clearing it.
      argModel.setAddress(MapperAddressModifier.getInstance().dtoToModel(address));
    }

    // Map children of SourceModifierProperty
    // Keep the existing models by id so they can be reused for matching DTOs
    Map<SourceModifierPropertyId, ISourceModifierProperty> mapOfSourceModifierPropertyModelsById = argModel
        .getProperties()
        .stream()
        .collect(Collectors.toMap(e -> (SourceModifierPropertyId) e.getObjectId(), e -> e));

    // Clear all of the properties
    argModel.getProperties().clear();

    // Properties end up in DTO order; any existing property whose id is absent from the DTO is
    // dropped from the list.
    for (SourceModifierProperty dtoSourceModifierProperty : argDto.getProperties()) {
      MapperSourceModifierProperty mapperSourceModifierProperty = MapperSourceModifierProperty.getInstance();
      SourceModifierPropertyId relModelId = mapperSourceModifierProperty.createModelId(dtoSourceModifierProperty);
      ISourceModifierProperty modelSourceModifierProperty = mapperSourceModifierProperty.dtoToModel(
          dtoSourceModifierProperty, mapOfSourceModifierPropertyModelsById.get(relModelId), relModelId);
      argModel.addSourceModifierProperty(modelSourceModifierProperty);
    }

    // The same model passed in, or the newly procured one, is returned with its fields overwritten
    // from the DTO.
    return argModel;
  }

  /**
   * Converts model to DTO
   * 
   * @param  argModel
   * @return
   * @throws Exception
   */
  public SourceModifier modelToDto(ISourceModifier argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * modelToDto - Transfer using model and DTO
   * 
   * If the dto object is null, a new one will be constructed and returned
   * 
   * @param  argModel
   * @param  argDto
   * @return updated SourceModifier object
   * 
   * @throws Exception
   */
  protected SourceModifier modelToDtoImpl(ISourceModifier argModel, SourceModifier argDto) throws Exception {

    // A null model maps to null, so callers must handle a missing DTO.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new SourceModifier();
    }

    // Call into base class
    super.modelToDtoImpl(argModel, argDto);

    // Access the Dao from the model
    SourceModifierDAO theDao = (SourceModifierDAO) ((IDataModelImpl<?>) argModel).getDAO();

    // Map the individual fields
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setOrderId(theDao.getOrderId());
    argDto.setSequence(theDao.getSequence());
    argDto.setDetailLineNumber(theDao.getDetailLineNumber());
    argDto.setLocationId(theDao.getLocationId());
    argDto.setLocationType(theDao.getLocationType());
    argDto.setLocationName1(theDao.getLocationName1());
    argDto.setLocationName2(theDao.getLocationName2());
    argDto.setTelephone1(theDao.getTelephone1());
    argDto.setEmailAddress(theDao.getEmailAddress());
    argDto.setAddressSequence(theDao.getAddressSequence());

    // Child objects of type Address
    IAddressModifier address = argModel.getAddress();
    if (address != null) {
      // A model without an address leaves any address already on a passed-in DTO untouched.
      argDto.setAddress(MapperAddressModifier.getInstance().modelToDto(address));
    }

    // Child objects of type SourceModifierProperty
    List<SourceModifierProperty> listSourceModifierProperty = new ArrayList<>();
    for (ISourceModifierProperty modelSourceModifierProperty : argModel.getProperties()) {
      listSourceModifierProperty.add(MapperSourceModifierProperty.getInstance().modelToDto(modelSourceModifierProperty));
    }
    argDto.setProperties(listSourceModifierProperty);

    return argDto;
  }

}
