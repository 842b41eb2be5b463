package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.LegalEntity;
import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandto.loc.RetailLocationProperty;
import dtv.xst.dao.loc.ILegalEntity;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.loc.IRetailLocationProperty;
import dtv.xst.dao.loc.RetailLocationId;
import dtv.xst.dao.loc.RetailLocationPropertyId;
import dtv.xst.dao.loc.impl.RetailLocationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
  * MapperRetailLocation maps arguments of type:
  * CleanDTO RetailLocation <-----> Data Model IRetailLocation.
  * AbstractCleanDTOMapper provide a interface for cleandto to java model mappers.
  * 
  * Java Model Interface of type: IRetailLocation
  * CleanDTO of type: RetailLocation
 */
public class MapperRetailLocation extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper instance; it starts empty and is filled lazily on the first call
   * to getInstance.
   */
  private static AtomicReference<MapperRetailLocation> ATOMICINSTANCE =
      new AtomicReference<MapperRetailLocation>();

  /**
   * getInstance retrieves the local singleton instance of type MapperRetailLocation.
   * 
   */
  public static MapperRetailLocation getInstance() {
    // Lock-free lazy creation: several threads may each build a mapper, but only the first
    // compareAndSet from null wins.
    MapperRetailLocation mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRetailLocation();
      // Losing the race means another thread has already stored its instance, so that one is
      // returned and every caller shares the same object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
      return mapper;
  }
  
  /**
   * createModelId is a method to create java model id from CleanDTO id.
   * 
   *
   */
  public RetailLocationId createModelId(RetailLocation argDto) throws Exception {
    // The key is built only from organization id and retail location id, so two DTOs that agree on
    // both resolve to the same model.
    RetailLocationId id = new RetailLocationId();
    
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    return id;
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type RetailLocation
  * and converts into Java Model IRetailLocation by either procuring the existing model or reusing
  * IRetailLocation object or creating a new DAO instance and procuring data model IRetailLocation object.
  *
  **********************************************************************/
  public IRetailLocation dtoToModel(RetailLocation argDto)
      throws Exception {
    // Passing null model and id makes dtoToModelImpl derive the id from the DTO and procure the
    // model itself.
    return dtoToModel(argDto, null, null);
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type RetailLocation
  * and converts  into Java Model IRetailLocation through dtoToModelImpl, using the
  * given model and modelId if provided.
  *
  **********************************************************************/
  public IRetailLocation dtoToModel(RetailLocation argDto, IRetailLocation argModel, RetailLocationId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

    /**********************************************************************
    * dtoToModelImpl takes a CleanDTO of type RetailLocation
    * and converts into Java Model IRetailLocation by either procuring the existing model or reusing
    * IRetailLocation object or creating a new DAO instance and procuring data model IRetailLocation object.
    *
    **********************************************************************/
   protected IRetailLocation dtoToModelImpl(RetailLocation argDto,
       IRetailLocation argModel,
       RetailLocationId argModelId)
       throws Exception {
     // A null DTO maps to null rather than failing, so optional nested objects can be passed
     // straight through.
     if (argDto == null) {
       return null;
     }

     // A caller-supplied id wins over one derived from the DTO; the property loop relies on this
     // to reuse the key it already computed.
     RetailLocationId modelId = (argModelId != null ? argModelId : createModelId(argDto));

     if (argModel == null) {
       // Only when no model is passed in is one procured by id, so a caller's model is updated in
       // place.
       argModel = (IRetailLocation) procureModel(modelId, IRetailLocation.class);
     }
     // The base mapper runs before the field copy, so any value it sets on these fields is
     // overwritten by the DTO values below.
     super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires the model to be an IDataModelImpl backed by a RetailLocationDAO; any
      // other implementation fails with ClassCastException.
      RetailLocationDAO theDao = (RetailLocationDAO)((IDataModelImpl) argModel).getDAO();
      // Every DTO value is copied, nulls included, so a field left unset in the DTO clears the
      // stored value.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setStoreName(argDto.getStoreName());
      theDao.setAddress1(argDto.getAddress1());
      theDao.setAddress2(argDto.getAddress2());
      theDao.setAddress3(argDto.getAddress3());
      theDao.setAddress4(argDto.getAddress4());
      theDao.setCity(argDto.getCity());
      theDao.setState(argDto.getState());
      theDao.setDistrict(argDto.getDistrict());
      theDao.setArea(argDto.getArea());
      theDao.setPostalCode(argDto.getPostalCode());
      theDao.setCountry(argDto.getCountry());
      theDao.setNeighborhood(argDto.getNeighborhood());
      theDao.setCounty(argDto.getCounty());
      theDao.setLocale(argDto.getLocale());
      theDao.setCurrencyId(argDto.getCurrencyId());
      theDao.setLatitude(argDto.getLatitude());
      theDao.setLongitude(argDto.getLongitude());
      theDao.setTelephone1(argDto.getTelephone1());
      theDao.setTelephone2(argDto.getTelephone2());
      theDao.setTelephone3(argDto.getTelephone3());
      theDao.setTelephone4(argDto.getTelephone4());
      theDao.setDescription(argDto.getDescription());
      theDao.setStoreNbr(argDto.getStoreNbr());
      theDao.setApartment(argDto.getApartment());
      theDao.setStoreManager(argDto.getStoreManager());
      theDao.setEmailAddress(argDto.getEmailAddress());
      theDao.setDefaultTaxPercentage(argDto.getDefaultTaxPercentage());
      theDao.setLocationType(argDto.getLocationType());
      theDao.setDeliveryAvailable(argDto.getDeliveryAvailable());
      theDao.setPickupAvailable(argDto.getPickupAvailable());
      theDao.setTransferAvailable(argDto.getTransferAvailable());
      theDao.setGeoCode(argDto.getGeoCode());
      theDao.setUezIndicator(argDto.getUezIndicator());
      theDao.setAlternateStoreNbr(argDto.getAlternateStoreNbr());
      theDao.setUseTillAccountability(argDto.getUseTillAccountability());
      theDao.setDepositBankName(argDto.getDepositBankName());
      theDao.setDepositBankAcctNbr(argDto.getDepositBankAcctNbr());
      theDao.setAirportCode(argDto.getAirportCode());
      theDao.setLegalEntityId(argDto.getLegalEntityId());
    // A null legal entity leaves the model's current legal entity unchanged instead of clearing
    // it.
    LegalEntity legalEntity = argDto.getLegalEntity();
    if (legalEntity != null) {
      argModel.setLegalEntity(MapperLegalEntity.getInstance().dtoToModel(legalEntity));
    }
    // Indexes the existing child models by id so matching DTO entries update them instead of
    // creating duplicates. Collectors.toMap throws IllegalStateException if two existing children
    // share an id.
    Map<RetailLocationPropertyId, IRetailLocationProperty> mapOfRetailLocationPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (RetailLocationPropertyId) e.getObjectId(), e -> e));
    // The child list is cleared after indexing, so any existing property with no matching DTO
    // entry is dropped from the model.
    argModel.getProperties().clear();
    // The DTO's property list must not be null; an empty list leaves the model with no properties.
    for (RetailLocationProperty dtoRetailLocationProperty : argDto.getProperties()) {
      MapperRetailLocationProperty mapperRetailLocationProperty = MapperRetailLocationProperty.getInstance();
      RetailLocationPropertyId relModelId = mapperRetailLocationProperty.createModelId(dtoRetailLocationProperty);
      // The map lookup returns null for a new id, and the child mapper then procures a fresh model
      // for that id.
      IRetailLocationProperty modelRetailLocationProperty = mapperRetailLocationProperty.dtoToModel(dtoRetailLocationProperty,(IRetailLocationProperty) mapOfRetailLocationPropertyModelsById.get(relModelId), relModelId);
      argModel.addRetailLocationProperty(modelRetailLocationProperty);
    }

     return argModel;
   }

  /******************************************************************************
   * modelToDto takes a Java Model IRetailLocation and
   * converts into CleanDTO object of type RetailLocation by creating a new
   * CleanDTO and call Java model to CleanDTO modelToDtoImpl
   * method.
   *
   *****************************************************************************/
  public RetailLocation modelToDto(IRetailLocation argModel)
    throws Exception {
    // Passing null makes modelToDtoImpl create a fresh RetailLocation DTO.
    return modelToDtoImpl(argModel, null);
  }
     
  /**********************************************************************
   * modelToDtoImpl takes a Java Model IRetailLocation
   * and converts into CleanDTO object RetailLocation by populating properties
   * of CleanDTO type RetailLocation with the properties from Java
   * Model of type IRetailLocation.
   *
   *********************************************************************/
  protected RetailLocation modelToDtoImpl(IRetailLocation argModel,
    RetailLocation argDto) throws Exception {

    // A null model maps to a null DTO.
    if (argModel == null) {
      return null;
    }

    // A caller may pass an existing DTO to fill; otherwise a new one is created.
    if (argDto == null) {
      argDto = new RetailLocation();
    }

    super.modelToDtoImpl(argModel, argDto);

       RetailLocationDAO theDao = (RetailLocationDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setStoreName(theDao.getStoreName());
      argDto.setAddress1(theDao.getAddress1());
      argDto.setAddress2(theDao.getAddress2());
      argDto.setAddress3(theDao.getAddress3());
      argDto.setAddress4(theDao.getAddress4());
      argDto.setCity(theDao.getCity());
      argDto.setState(theDao.getState());
      argDto.setDistrict(theDao.getDistrict());
      argDto.setArea(theDao.getArea());
      argDto.setPostalCode(theDao.getPostalCode());
      argDto.setCountry(theDao.getCountry());
      argDto.setNeighborhood(theDao.getNeighborhood());
      argDto.setCounty(theDao.getCounty());
      argDto.setLocale(theDao.getLocale());
      argDto.setCurrencyId(theDao.getCurrencyId());
      argDto.setLatitude(theDao.getLatitude());
      argDto.setLongitude(theDao.getLongitude());
      argDto.setTelephone1(theDao.getTelephone1());
      argDto.setTelephone2(theDao.getTelephone2());
      argDto.setTelephone3(theDao.getTelephone3());
      argDto.setTelephone4(theDao.getTelephone4());
      argDto.setDescription(theDao.getDescription());
      argDto.setStoreNbr(theDao.getStoreNbr());
      argDto.setApartment(theDao.getApartment());
      argDto.setStoreManager(theDao.getStoreManager());
      argDto.setEmailAddress(theDao.getEmailAddress());
      argDto.setDefaultTaxPercentage(theDao.getDefaultTaxPercentage());
      argDto.setLocationType(theDao.getLocationType());
      argDto.setDeliveryAvailable(theDao.getDeliveryAvailable());
      argDto.setPickupAvailable(theDao.getPickupAvailable());
      argDto.setTransferAvailable(theDao.getTransferAvailable());
      argDto.setGeoCode(theDao.getGeoCode());
      argDto.setUezIndicator(theDao.getUezIndicator());
      argDto.setAlternateStoreNbr(theDao.getAlternateStoreNbr());
      argDto.setUseTillAccountability(theDao.getUseTillAccountability());
      argDto.setDepositBankName(theDao.getDepositBankName());
      argDto.setDepositBankAcctNbr(theDao.getDepositBankAcctNbr());
      argDto.setAirportCode(theDao.getAirportCode());
      argDto.setLegalEntityId(theDao.getLegalEntityId());
      // A null legal entity on the model is skipped, so a DTO passed in keeps whatever legal
      // entity it already held.
      ILegalEntity legalEntity = argModel.getLegalEntity();
      if(legalEntity != null) {
          argDto.setLegalEntity(MapperLegalEntity.getInstance().modelToDto(legalEntity));
      }
      // A new list is built every time, so the DTO's properties always mirror the model's current
      // children in iteration order.
      List<RetailLocationProperty> listRetailLocationProperty = new ArrayList();
      for (IRetailLocationProperty modelRetailLocationProperty : argModel.getProperties()) {
      	listRetailLocationProperty.add(MapperRetailLocationProperty.getInstance().modelToDto(modelRetailLocationProperty));
      }
      argDto.setProperties(listRetailLocationProperty);
    return argDto;
  }

}

/*************************************************************************************************
* Census Information
* MapperRetailLocation LegalEntity IDataRelation 1 (association/composite) "There is only one Associated Object of type LegalEntity"
*MapperRetailLocation RetailLocationProperty IDataRelation M (association/composite)
*
**************************************************************************************************/
