/*
 * Converts tax rate rule property DTOs to persistence models and back. getInstance hands out one
 * shared mapper. dtoToModel derives a key from the DTO unless one is given, obtains a model for it
 * when none is passed, and copies the key and value fields onto the model's DAO. modelToDto copies
 * the same fields from the DAO into a new DTO, and null input gives null output in both
 * directions.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxRateRuleProperty;
import dtv.xst.dao.tax.ITaxRateRuleProperty;
import dtv.xst.dao.tax.TaxRateRulePropertyId;
import dtv.xst.dao.tax.impl.TaxRateRulePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTaxRateRuleProperty extends AbstractCleanDTOMapper {

   /**
    * Holds the single shared mapper; it is null until the first getInstance call.
    */
   private static AtomicReference<MapperTaxRateRuleProperty> ATOMICINSTANCE = new AtomicReference<MapperTaxRateRuleProperty>();

   /**
    * Lazily creates the mapper without locking: if two threads race, compareAndSet keeps one
    * instance and the losing thread returns that stored one.
    */
   public static MapperTaxRateRuleProperty getInstance() {
      MapperTaxRateRuleProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTaxRateRuleProperty();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Unlike the override property key, this key has no expiration timestamp. It is made of the
    * organization, tax group, tax location, rule sequence, rate rule sequence and property code.
    */
   public TaxRateRulePropertyId createModelId(TaxRateRuleProperty argDto) throws Exception {
      TaxRateRulePropertyId id = new TaxRateRulePropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setTaxGroupId(argDto.getTaxGroupId());
      id.setTaxLocationId(argDto.getTaxLocationId());
      id.setTaxRuleSequence(argDto.getTaxRuleSequence());
      id.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   public ITaxRateRuleProperty dtoToModel(TaxRateRuleProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Passing argModel updates that model in place. Passing null for both derives the key from the
    * DTO and obtains a model for it.
    */
   public ITaxRateRuleProperty dtoToModel(TaxRateRuleProperty argDto, ITaxRateRuleProperty argModel, TaxRateRulePropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected ITaxRateRuleProperty dtoToModelImpl(TaxRateRuleProperty argDto, ITaxRateRuleProperty argModel, TaxRateRulePropertyId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A supplied key is used only to obtain the model; the key fields on the DAO are still
      // copied from the DTO below.
      TaxRateRulePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, ITaxRateRuleProperty.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl with a TaxRateRulePropertyDAO, or the casts throw
      // ClassCastException.
      TaxRateRulePropertyDAO theDao = (TaxRateRulePropertyDAO) ((IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTaxGroupId(argDto.getTaxGroupId());
      theDao.setTaxLocationId(argDto.getTaxLocationId());
      theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
      theDao.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      theDao.setPropertyCode(argDto.getPropertyCode());
      // The type and all four value fields are copied as given; no value field is chosen or
      // skipped based on the type.
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   public TaxRateRuleProperty modelToDto(ITaxRateRuleProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected TaxRateRuleProperty modelToDtoImpl(ITaxRateRuleProperty argModel, TaxRateRuleProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null)
         argDto = new TaxRateRuleProperty();

      super.modelToDtoImpl(argModel, argDto);

      TaxRateRulePropertyDAO theDao = (TaxRateRulePropertyDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTaxGroupId(theDao.getTaxGroupId());
      argDto.setTaxLocationId(theDao.getTaxLocationId());
      argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
      argDto.setTaxRateRuleSequence(theDao.getTaxRateRuleSequence());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      return argDto;
   }

}
