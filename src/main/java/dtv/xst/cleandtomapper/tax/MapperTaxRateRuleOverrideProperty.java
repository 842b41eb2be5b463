/*
 * Converts tax rate rule override property DTOs to persistence models and back, one flat record at
 * a time. getInstance hands out one shared mapper. dtoToModel derives a key from the DTO unless
 * one is given, obtains a model for it when none is passed, and copies the key and value fields
 * onto the model's DAO. modelToDto copies the same fields from the DAO into a new DTO.
 * MapperTaxRateRuleOverride calls both methods for each property of an override.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxRateRuleOverrideProperty;
import dtv.xst.dao.tax.ITaxRateRuleOverrideProperty;
import dtv.xst.dao.tax.TaxRateRuleOverridePropertyId;
import dtv.xst.dao.tax.impl.TaxRateRuleOverridePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxRateRuleOverrideProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the single shared mapper; it is null until the first getInstance call.
    */
   private static AtomicReference<MapperTaxRateRuleOverrideProperty> ATOMICINSTANCE = new AtomicReference<MapperTaxRateRuleOverrideProperty>();

   /**
    * Lazily creates the mapper without locking: a thread that loses the compareAndSet race drops
    * its own instance and returns the stored one.
    */
   public static MapperTaxRateRuleOverrideProperty getInstance() {
      MapperTaxRateRuleOverrideProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTaxRateRuleOverrideProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * The key is the parent override's six key fields plus the property code, so properties of one
    * override are told apart by property code alone. MapperTaxRateRuleOverride matches incoming
    * properties to existing ones by this key.
    */
   public TaxRateRuleOverridePropertyId createModelId(TaxRateRuleOverrideProperty argDto) throws Exception {
      TaxRateRuleOverridePropertyId id = new TaxRateRuleOverridePropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setTaxGroupId(argDto.getTaxGroupId());
      id.setTaxLocationId(argDto.getTaxLocationId());
      id.setTaxRuleSequence(argDto.getTaxRuleSequence());
      id.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      id.setExpirationDatetimestamp(argDto.getExpirationDatetimestamp());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public ITaxRateRuleOverrideProperty dtoToModel(TaxRateRuleOverrideProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public ITaxRateRuleOverrideProperty dtoToModel(TaxRateRuleOverrideProperty argDto, ITaxRateRuleOverrideProperty argModel, TaxRateRuleOverridePropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Returns null for a null DTO without touching argModel, which MapperTaxRateRuleOverride would
    * then add to the override as a null entry.
    */
   protected ITaxRateRuleOverrideProperty dtoToModelImpl(TaxRateRuleOverrideProperty argDto, ITaxRateRuleOverrideProperty argModel, TaxRateRuleOverridePropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // MapperTaxRateRuleOverride always passes a key here, and passes the existing model when one
      // matches it.
      TaxRateRuleOverridePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, ITaxRateRuleOverrideProperty.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl with a TaxRateRuleOverridePropertyDAO, or the casts
      // throw ClassCastException.
      TaxRateRuleOverridePropertyDAO theDao = (TaxRateRuleOverridePropertyDAO) ((IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTaxGroupId(argDto.getTaxGroupId());
      theDao.setTaxLocationId(argDto.getTaxLocationId());
      theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
      theDao.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      theDao.setExpirationDatetimestamp(argDto.getExpirationDatetimestamp());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // All four value fields are copied whatever the type says; none is chosen or skipped based
      // on it.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public TaxRateRuleOverrideProperty modelToDto(ITaxRateRuleOverrideProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Returns null for a null model. Otherwise it fills argDto, or a new DTO when argDto is null,
    * and returns it.
    */
   protected TaxRateRuleOverrideProperty modelToDtoImpl(ITaxRateRuleOverrideProperty argModel, TaxRateRuleOverrideProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null)
         argDto = new TaxRateRuleOverrideProperty();

      super.modelToDtoImpl(argModel, argDto);

      TaxRateRuleOverridePropertyDAO theDao = (TaxRateRuleOverridePropertyDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTaxGroupId(theDao.getTaxGroupId());
      argDto.setTaxLocationId(theDao.getTaxLocationId());
      argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
      argDto.setTaxRateRuleSequence(theDao.getTaxRateRuleSequence());
      argDto.setExpirationDatetimestamp(theDao.getExpirationDatetimestamp());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
