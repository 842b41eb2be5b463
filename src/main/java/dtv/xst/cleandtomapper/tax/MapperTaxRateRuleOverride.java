/*
 * Converts tax rate rule override DTOs to persistence models and back, including each override's
 * nested property records. getInstance hands out one shared mapper. dtoToModel builds a key from
 * the DTO unless one is given and obtains a model for that key when none is passed. It then copies
 * every scalar field onto the model's DAO and rebuilds the property list through
 * MapperTaxRateRuleOverrideProperty. modelToDto goes the other way, reading the DAO into a new DTO
 * and converting each property model, and both directions return null for null input.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxRateRuleOverride;
import dtv.xst.cleandto.tax.TaxRateRuleOverrideProperty;
import dtv.xst.dao.tax.ITaxRateRuleOverride;
import dtv.xst.dao.tax.ITaxRateRuleOverrideProperty;
import dtv.xst.dao.tax.TaxRateRuleOverrideId;
import dtv.xst.dao.tax.TaxRateRuleOverridePropertyId;
import dtv.xst.dao.tax.impl.TaxRateRuleOverrideDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxRateRuleOverride extends AbstractCleanDTOMapper {

   /**
    * Holds the single shared mapper; it stays null until the first getInstance call stores one.
    */
   private static AtomicReference<MapperTaxRateRuleOverride> ATOMICINSTANCE = new AtomicReference<MapperTaxRateRuleOverride>();

   /**
    * Lazily creates the shared mapper without locking: if two threads race, compareAndSet lets
    * only one store its instance and the loser returns the stored one, so every caller ends up
    * with the same object.
    */
   public static MapperTaxRateRuleOverride getInstance() {
      MapperTaxRateRuleOverride mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperTaxRateRuleOverride();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Builds the key from the organization, tax group, tax location, rule sequence, rate rule
    * sequence and expiration timestamp. The effective timestamp and rate values are not part of
    * it, so two DTOs that differ only in those give keys with the same field values.
    */
   public TaxRateRuleOverrideId createModelId(TaxRateRuleOverride argDto) throws Exception {
      TaxRateRuleOverrideId id = new TaxRateRuleOverrideId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setTaxGroupId(argDto.getTaxGroupId());
      id.setTaxLocationId(argDto.getTaxLocationId());
      id.setTaxRuleSequence(argDto.getTaxRuleSequence());
      id.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      id.setExpirationDatetimestamp(argDto.getExpirationDatetimestamp());
      return id;
   }

   public ITaxRateRuleOverride dtoToModel(TaxRateRuleOverride argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * When argModel or argModelId is null they are filled in from the DTO, so a caller that already
    * holds the existing model and its key can pass them to update that model in place.
    */
   public ITaxRateRuleOverride dtoToModel(TaxRateRuleOverride argDto, ITaxRateRuleOverride argModel, TaxRateRuleOverrideId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected ITaxRateRuleOverride dtoToModelImpl(TaxRateRuleOverride argDto, ITaxRateRuleOverride argModel, TaxRateRuleOverrideId argModelId) throws Exception {
      if (argDto == null) {
         return null;
      }

      // A supplied key takes precedence over the DTO's own key fields for obtaining the model, but
      // the key fields written to the DAO below still come from the DTO.
      TaxRateRuleOverrideId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
         argModel = procureModel(modelId, ITaxRateRuleOverride.class);

      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be an IDataModelImpl whose DAO is a TaxRateRuleOverrideDAO, or these casts
      // throw ClassCastException.
      TaxRateRuleOverrideDAO theDao = (TaxRateRuleOverrideDAO) ((IDataModelImpl) argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setTaxGroupId(argDto.getTaxGroupId());
      theDao.setTaxLocationId(argDto.getTaxLocationId());
      theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
      theDao.setTaxRateRuleSequence(argDto.getTaxRateRuleSequence());
      theDao.setExpirationDatetimestamp(argDto.getExpirationDatetimestamp());
      theDao.setEffectiveDatetimestamp(argDto.getEffectiveDatetimestamp());
      theDao.setTaxBracketId(argDto.getTaxBracketId());
      theDao.setPercent(argDto.getPercent());
      theDao.setAmount(argDto.getAmount());
      theDao.setDailyStartTimeDao(argDto.getDailyStartTimeDao());
      theDao.setDailyEndTimeDao(argDto.getDailyEndTimeDao());
      theDao.setTaxRateMinTaxableAmount(argDto.getTaxRateMinTaxableAmount());
      theDao.setTaxRateMaxTaxableAmount(argDto.getTaxRateMaxTaxableAmount());
      theDao.setBreakPointTypeCode(argDto.getBreakPointTypeCode());
      theDao.setOrgCode(argDto.getOrgCode());
      theDao.setOrgValue(argDto.getOrgValue());

      // Properties
      Map<TaxRateRuleOverridePropertyId, ITaxRateRuleOverrideProperty> mapOfTaxRateRuleOverridePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TaxRateRuleOverridePropertyId) e.getObjectId(), e -> e));
      // Rebuilds the list from the DTO alone. With current properties A and B and DTO properties B
      // and C, B is reused and updated, C is obtained new, and A is not added back.
      argModel.getProperties().clear();
      for (TaxRateRuleOverrideProperty dtoTaxRateRuleOverrideProperty : argDto.getProperties()) {
         MapperTaxRateRuleOverrideProperty mapperTaxRateRuleOverrideProperty = MapperTaxRateRuleOverrideProperty.getInstance();
         TaxRateRuleOverridePropertyId relModelId = mapperTaxRateRuleOverrideProperty.createModelId(dtoTaxRateRuleOverrideProperty);
         // A null lookup result makes the property mapper obtain a model for relModelId itself.
         ITaxRateRuleOverrideProperty modelTaxRateRuleOverrideProperty = mapperTaxRateRuleOverrideProperty.dtoToModel(dtoTaxRateRuleOverrideProperty, mapOfTaxRateRuleOverridePropertyModelsById.get(relModelId), relModelId);
         argModel.addTaxRateRuleOverrideProperty(modelTaxRateRuleOverrideProperty);
      }

      return argModel;
   }

   public TaxRateRuleOverride modelToDto(ITaxRateRuleOverride argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   protected TaxRateRuleOverride modelToDtoImpl(ITaxRateRuleOverride argModel, TaxRateRuleOverride argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null)
         argDto = new TaxRateRuleOverride();

      super.modelToDtoImpl(argModel, argDto);

      TaxRateRuleOverrideDAO theDao = (TaxRateRuleOverrideDAO) ((IDataModelImpl) argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setTaxGroupId(theDao.getTaxGroupId());
      argDto.setTaxLocationId(theDao.getTaxLocationId());
      argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
      argDto.setTaxRateRuleSequence(theDao.getTaxRateRuleSequence());
      argDto.setExpirationDatetimestamp(theDao.getExpirationDatetimestamp());
      argDto.setEffectiveDatetimestamp(theDao.getEffectiveDatetimestamp());
      argDto.setTaxBracketId(theDao.getTaxBracketId());
      argDto.setPercent(theDao.getPercent());
      argDto.setAmount(theDao.getAmount());
      argDto.setDailyStartTimeDao(theDao.getDailyStartTimeDao());
      argDto.setDailyEndTimeDao(theDao.getDailyEndTimeDao());
      argDto.setTaxRateMinTaxableAmount(theDao.getTaxRateMinTaxableAmount());
      argDto.setTaxRateMaxTaxableAmount(theDao.getTaxRateMaxTaxableAmount());
      argDto.setBreakPointTypeCode(theDao.getBreakPointTypeCode());
      argDto.setOrgCode(theDao.getOrgCode());
      argDto.setOrgValue(theDao.getOrgValue());

      // Set List return object to argDto
      List<TaxRateRuleOverrideProperty> listTaxRateRuleOverrideProperty = new ArrayList<TaxRateRuleOverrideProperty>();
      for (ITaxRateRuleOverrideProperty modelTaxRateRuleOverrideProperty : argModel.getProperties()) {
         listTaxRateRuleOverrideProperty.add(MapperTaxRateRuleOverrideProperty.getInstance().modelToDto(modelTaxRateRuleOverrideProperty));
      }
      argDto.setProperties(listTaxRateRuleOverrideProperty);

      return argDto;
   }

}
